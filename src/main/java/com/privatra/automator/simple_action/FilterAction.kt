package com.privatra.automator.simple_action

import com.privatra.automator.UiObject

/**
 * An action on the nodes its filter picks out of a window's root node.
 */
abstract class FilterAction(private val filter: Filter) {

    fun interface Filter {
        fun filter(root: UiObject): List<UiObject>
    }

    /** Applies the action to the nodes the filter finds under root. */
    fun perform(root: UiObject): Boolean = perform(filter.filter(root))

    abstract fun perform(nodes: List<UiObject>): Boolean

    override fun toString() = "FilterAction{mFilter=$filter}"
}
