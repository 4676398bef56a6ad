package com.privatra.autotools.core.task;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.privatra.autotools.core.room.AppDatabase;
import com.privatra.autotools.core.room.entity.ScriptTask;

/**
 * Arms one AlarmManager alarm for each open timed task, at its next run
 * (ScriptTask.getNextTime()). The alarm comes back to this receiver (declared in the manifest),
 * which re-arms the task for its following run, switches a one-off task off instead, and hands the
 * task to the app to run it (runTask).
 */
public class TimedTaskScheduler extends BroadcastReceiver {
    /**
     * Hands the task whose uuid is in EXTRA_TASK_UUID to TaskRunReceiver, which runs it.
     */
    public static final String ACTION_RUN_TASK = "info.hongdong.autotools.action.runtask";
    public static final String EXTRA_TASK_UUID = "task_uuid";

    private static Context sContext;

    /**
     * Re-arms every open timed task: alarms do not outlive a reboot or a reinstall.
     */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
        ThreadUtils.getIoPool().execute(() -> {
            for (ScriptTask task : AppDatabase.getInstance().scriptTaskDao().queryAllTimedTask()) {
                scheduleTaskIfNeeded(task, true);
            }
        });
    }

    /**
     * Arms the alarm of an open timed task for its next run; a task marked scheduled keeps the
     * alarm it has unless force is set.
     */
    public static void scheduleTaskIfNeeded(ScriptTask task, boolean force) {
        if (!task.isOpen() || !task.isTimeopen() || (task.isScheduled() && !force)) {
            return;
        }
        long next = task.getNextTime();
        if (next <= 0) {
            return;
        }
        Context context = context();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent alarm = alarmIntent(context, task, PendingIntent.FLAG_UPDATE_CURRENT);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next, alarm);
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next, alarm);
        }
    }

    public static void cancelTimeTask(ScriptTask task) {
        Context context = context();
        PendingIntent alarm = alarmIntent(context, task, PendingIntent.FLAG_NO_CREATE);
        if (alarm != null) {
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(alarm);
            alarm.cancel();
        }
    }

    /**
     * Hands a stored task to the app to run it (TaskRunReceiver runs it with Scripts).
     */
    public static void runTask(Context context, ScriptTask task) {
        context.sendBroadcast(new Intent(ACTION_RUN_TASK).setPackage(context.getPackageName())
                .putExtra(EXTRA_TASK_UUID, task.getUuid()));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Context app = context.getApplicationContext();
        String uuid = intent.getStringExtra(EXTRA_TASK_UUID);
        PendingResult result = goAsync();
        ThreadUtils.getIoPool().execute(() -> {
            try {
                ScriptTask task = AppDatabase.getInstance().scriptTaskDao().queryByUuid(uuid);
                if (task == null || !task.isOpen() || !task.isTimeopen()) {
                    return;
                }
                if (task.isDisposable()) {
                    task.setOpen(false);
                    task.setTimeopen(false);
                    AppDatabase.getInstance().updateScriptTask(task);
                } else {
                    scheduleTaskIfNeeded(task, true);
                }
                runTask(app, task);
            } finally {
                result.finish();
            }
        });
    }

    private static Context context() {
        return sContext != null ? sContext : Utils.getApp();
    }

    /**
     * One alarm per task: the uuid is in the data, which tells the PendingIntents apart.
     */
    private static PendingIntent alarmIntent(Context context, ScriptTask task, int flags) {
        Intent intent = new Intent(context, TimedTaskScheduler.class)
                .setData(Uri.fromParts("scripttask", task.getUuid(), null))
                .putExtra(EXTRA_TASK_UUID, task.getUuid());
        return PendingIntent.getBroadcast(context, 0, intent, flags | PendingIntent.FLAG_IMMUTABLE);
    }
}
