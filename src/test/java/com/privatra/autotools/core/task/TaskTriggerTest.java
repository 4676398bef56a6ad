package com.privatra.autotools.core.task;

import static com.privatra.autotools.testing.TaskTestSupport.alarms;
import static com.privatra.autotools.testing.TaskTestSupport.await;
import static com.privatra.autotools.testing.TaskTestSupport.handedOver;
import static com.privatra.autotools.testing.TaskTestSupport.io;
import static com.privatra.autotools.testing.TaskTestSupport.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.privatra.autotools.core.receiver.DynamicBroadcastReceivers;
import com.privatra.autotools.core.room.AppDatabase;
import com.privatra.autotools.core.room.entity.ScriptTask;
import com.privatra.autotools.execution.ExecutionConfig;
import com.privatra.autotools.testing.TaskTestSupport;
import com.privatra.utils.TimeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

/** The triggers of stored tasks: the alarm of a timed task and the action of a broadcast task. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the parts under test, without the app's start-up
public class TaskTriggerTest {
    private Application app;

    @Before
    public void setUp() {
        app = TaskTestSupport.start();
    }

    @After
    public void tearDown() {
        TaskTestSupport.stop();
    }

    @Test
    public void firedAlarmHandsTaskOverAndArmsTheNextRun() throws Exception {
        Calendar past = Calendar.getInstance();
        past.add(Calendar.MINUTE, -1);
        ScriptTask daily = ScriptTask.dailyTask("daily", past.get(Calendar.HOUR_OF_DAY), past.get(Calendar.MINUTE), 0, 1, "log(1)", new ExecutionConfig());
        ScriptTask once = ScriptTask.disposableTask("once", 0, 0, 0, 1, "log(2)", new ExecutionConfig());
        once.millis = System.currentTimeMillis() + 3600_000;
        io(() -> {
            AppDatabase.getInstance().insertScriptTask(daily);
            AppDatabase.getInstance().insertScriptTask(once);
            return null;
        });
        TimedTaskScheduler.init(app); // as the app does on start
        ShadowAlarmManager alarms = alarms(app);
        await("both alarms", () -> alarms.getScheduledAlarms().size() == 2);
        ShadowAlarmManager.ScheduledAlarm first = alarms.peekNextScheduledAlarm();
        assertEquals(once.millis, first.getTriggerAtMs());

        alarms.fireAlarm(first);
        await("one-off task handed over", () -> handedOver(app).contains(once.uuid));
        ScriptTask stored = stored(once.uuid);
        assertFalse(stored.isOpen() || stored.isTimeopen()); // a one-off task runs once
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(daily.getNextTime(), alarms.peekNextScheduledAlarm().getTriggerAtMs());
        assertTrue(daily.getNextTime() > System.currentTimeMillis() + 22 * 3600_000L); // tomorrow

        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        await("daily task handed over", () -> handedOver(app).contains(daily.uuid));
        await("daily task re-armed", () -> alarms.getScheduledAlarms().size() == 1);
        assertEquals(daily.getNextTime(), alarms.peekNextScheduledAlarm().getTriggerAtMs());
    }

    @Test
    public void nextRunFollowsWeekdaysAndOneOffTime() {
        long now = System.currentTimeMillis();
        Calendar target = Calendar.getInstance();
        target.add(Calendar.DAY_OF_MONTH, 2);
        ScriptTask weekly = ScriptTask.weeklyTask("weekly", 12, 0, 0,
                TimeUtils.getDayOfWeekTimeFlag(target.get(Calendar.DAY_OF_WEEK)), 1, "", new ExecutionConfig());
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(weekly.getNextTime());
        assertEquals(target.get(Calendar.DAY_OF_YEAR), next.get(Calendar.DAY_OF_YEAR));
        assertEquals(12, next.get(Calendar.HOUR_OF_DAY));
        assertFalse(weekly.isDisposable());

        ScriptTask later = ScriptTask.loopTask("loop", now + 3 * 86400_000L, 1, "", new ExecutionConfig());
        assertEquals(later.millis, later.getNextTime()); // a one-off time ahead is kept
        ScriptTask missed = ScriptTask.disposableTask("missed", 0, 0, 0, 1, "", new ExecutionConfig());
        missed.millis = now - 3600_000L;
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.setTimeInMillis(missed.millis / 1000 * 1000);
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(tomorrow.getTimeInMillis(), missed.getNextTime()); // a time gone by: next day
        assertTrue(missed.isDisposable());
    }

    @Test
    public void broadcastHandsOverOpenTasksOfItsAction() throws Exception {
        ScriptTask task = intentTask("com.example.GO", true, true);
        ScriptTask off = intentTask("com.example.GO", true, false);
        ScriptTask global = intentTask("com.example.GO", false, true);
        ScriptTask other = intentTask("com.example.OTHER", true, true);
        io(() -> {
            for (ScriptTask t : Arrays.asList(task, off, global, other)) {
                AppDatabase.getInstance().insertScriptTask(t);
            }
            return null;
        });
        // as App.initDynamicBroadcastReceivers registers the stored actions
        DynamicBroadcastReceivers.getInstance().register(Arrays.asList("com.example.GO", "com.example.OTHER"), true);

        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.example.GO"));
        await("task handed over", () -> handedOver(app).contains(task.uuid));
        Thread.sleep(100);
        assertEquals(Collections.singletonList(task.uuid), handedOver(app));
    }

    private static ScriptTask intentTask(String action, boolean local, boolean on) {
        ScriptTask task = new ScriptTask();
        task.name = action;
        task.action = action;
        task.local = local;
        task.open = true;
        task.boardcastopen = on;
        return task;
    }
}
