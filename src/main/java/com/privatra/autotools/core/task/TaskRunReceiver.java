package com.privatra.autotools.core.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ThreadUtils;
import com.privatra.autotools.core.script.Scripts;

/**
 * Runs the stored task a TimedTaskScheduler.ACTION_RUN_TASK broadcast names (a timed or a
 * broadcast trigger fired), off the main thread, as the task list's run action does.
 */
public class TaskRunReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String uuid = intent.getStringExtra(TimedTaskScheduler.EXTRA_TASK_UUID);
        PendingResult result = goAsync();
        ThreadUtils.getIoPool().execute(() -> {
            try {
                Scripts.runDaoScriptByUUId(uuid, null, null);
            } finally {
                result.finish();
            }
        });
    }
}
