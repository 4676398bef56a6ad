/*
 * RxJava consumer that removes every ScriptTask it receives through the TaskManager singleton.
 */
package com.privatra.autotools.core.script

import com.privatra.autotools.core.room.entity.ScriptTask
import com.privatra.autotools.core.task.TaskManager

@JvmField
internal val DelectTaskConsumer = io.reactivex.functions.Consumer<ScriptTask> { task ->
    TaskManager.getInstance().removeTask(task)
}
