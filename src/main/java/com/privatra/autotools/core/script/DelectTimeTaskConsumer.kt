package com.privatra.autotools.core.script

import com.privatra.autotools.core.room.entity.ScriptTask
import com.privatra.autotools.core.task.TaskManager

/**
 * 删除定时任务时，同时也要将任务队列中的任务删除掉
 */
@JvmField
internal val DelectTimeTaskConsumer = io.reactivex.functions.Consumer<ScriptTask> { task ->
    TaskManager.getInstance().removeTask(task)
}
