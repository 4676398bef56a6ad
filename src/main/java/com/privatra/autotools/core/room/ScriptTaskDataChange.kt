/*
 * Carries the list position of a changed script task, or -1 when no position is given.
 */
package com.privatra.autotools.core.room

@Suppress("UNUSED")
open class ScriptTaskDataChange(position: Int = -1) {
    /**发生动变化的位置*/
    val changePosition: Int
        get() = mposition

    var mposition: Int = -1

    init {
        this.mposition = position
    }
}
