package com.privatra.autotools.execution

import android.text.TextUtils
import com.privatra.autotools.core.project.ScriptConfig
import com.privatra.autotools.core.room.entity.ScriptTask
import com.privatra.config.bean.config.Script
import com.privatra.constant.Pref
import java.io.File

/**
 * How a script runs: it waits [delay] ms, then runs [loopTimes] times (0: until stopped) with
 * [interval] ms between runs. The arguments become globals of the script; the engine's stop
 * calls select executions by them ("group", "channel" or any tag).
 */
class ExecutionConfig @JvmOverloads constructor(
    var workingDirectory: String? = "",
    var delay: Long = 0,
    var loopTimes: Int = 1,
    var interval: Long = 0,
    val scriptConfig: ScriptConfig = ScriptConfig(),
) {
    private val mArguments = HashMap<String, Any?>()

    val arguments: Map<String, Any?>
        get() = mArguments

    fun setArgument(key: String, value: Any?) {
        mArguments[key] = value
    }

    fun getArgument(key: String): Any? = mArguments[key]

    companion object {
        const val ARGUMENT_GROUP = "group"
        const val ARGUMENT_CHANNEL = "channel"

        /**
         * The caller's config (or a new one in the script's folder) with the script's workdir.
         */
        @JvmStatic
        fun fromScript(config: ExecutionConfig?, script: Script): ExecutionConfig {
            val result = config ?: ExecutionConfig(script.path?.let { File(it).parent } ?: Pref.scriptpath)
            if (!TextUtils.isEmpty(script.workdir)) {
                result.workingDirectory = script.workdir
            }
            return result
        }

        /**
         * The caller's config (or a new one in the script folder) with the task's loop settings
         * when its loop is on and its group.
         */
        @JvmStatic
        fun fromScriptTask(config: ExecutionConfig?, task: ScriptTask): ExecutionConfig {
            val result = config ?: ExecutionConfig(Pref.scriptpath)
            if (task.loopopen) {
                result.delay = task.delay
                result.loopTimes = task.looptime
                result.interval = task.interval
            }
            if (task.groupname != null) {
                result.setArgument(ARGUMENT_GROUP, task.groupname)
            }
            return result
        }
    }
}
