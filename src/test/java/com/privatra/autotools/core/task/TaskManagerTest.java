package com.privatra.autotools.core.task;

import static com.privatra.autotools.testing.TaskTestSupport.alarms;
import static com.privatra.autotools.testing.TaskTestSupport.await;
import static com.privatra.autotools.testing.TaskTestSupport.handedOver;
import static com.privatra.autotools.testing.TaskTestSupport.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.privatra.autotools.core.room.AppDatabase;
import com.privatra.autotools.core.room.ScriptTaskDataChange;
import com.privatra.autotools.core.room.entity.ScriptTask;
import com.privatra.autotools.execution.ExecutionConfig;
import com.privatra.autotools.testing.TaskTestSupport;
import com.privatra.utils.TimeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

/** Adding, changing and removing tasks through TaskManager, as the task screens do. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the parts under test, without the app's start-up
public class TaskManagerTest {
    private Application app;
    private int listChanges;

    @Before
    public void setUp() {
        app = TaskTestSupport.start();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        TaskTestSupport.stop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataChange(ScriptTaskDataChange change) {
        listChanges++;
    }

    @Test
    public void addedTimedTaskIsStoredArmedAndRearmedOnChange() throws Exception {
        ScriptTask task = ScriptTask.dailyTask("daily", 8, 30, 0, 1, "log(1)", new ExecutionConfig());
        TaskManager.getInstance().addTask(task);
        ShadowAlarmManager alarms = alarms(app);
        await("alarm armed", () -> alarms.getScheduledAlarms().size() == 1);
        assertEquals(task.getNextTime(), alarms.peekNextScheduledAlarm().getTriggerAtMs());
        assertEquals("daily", stored(task.uuid).getName());
        await("task list refreshed", () -> AppDatabase.getInstance().getScriptTaskSize() == 1 && listChanges > 0);

        task.setMillis(TimeUtils.getTodayMills(21, 15, 0));
        TaskManager.getInstance().updateScriptTask(task);
        await("alarm moved", () -> alarms.getScheduledAlarms().size() == 1
                && alarms.peekNextScheduledAlarm().getTriggerAtMs() == task.getNextTime());
        assertEquals(task.getMillis(), stored(task.uuid).getMillis());

        task.setOpen(false);
        TaskManager.getInstance().updateScriptTask(task);
        await("alarm cancelled", () -> alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void removedTaskLosesItsAlarmAndReceiver() throws Exception {
        ScriptTask task = ScriptTask.dailyTask("both", 8, 30, 0, 1, "log(1)", new ExecutionConfig());
        task.setAction("com.example.GO");
        task.setBoardcastopen(true);
        TaskManager.getInstance().addTask(task);
        ShadowAlarmManager alarms = alarms(app);
        await("alarm armed", () -> alarms.getScheduledAlarms().size() == 1);
        await("receiver registered", () -> !shadowOf(app).getReceiversForIntent(new Intent("com.example.GO")).isEmpty());
        app.sendBroadcast(new Intent("com.example.GO"));
        await("broadcast hands the task over", () -> handedOver(app).contains(task.uuid));
        assertTrue(stored(task.uuid).isObservable());

        TaskManager.getInstance().removeTask(task);
        await("alarm cancelled", () -> alarms.getScheduledAlarms().isEmpty());
        await("row deleted", () -> stored(task.uuid) == null);
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent("com.example.GO")).isEmpty());
    }

    @Test
    public void removingOneOfTwoTasksOnAnActionKeepsTheOtherListening() throws Exception {
        ScriptTask removed = new ScriptTask();
        ScriptTask kept = new ScriptTask();
        for (ScriptTask task : new ScriptTask[]{removed, kept}) {
            task.setOpen(true);
            task.setAction("com.example.GO");
            task.setBoardcastopen(true);
            TaskManager.getInstance().addTask(task);
        }
        await("both listening", () -> stored(kept.uuid) != null && stored(kept.uuid).isObservable());
        TaskManager.getInstance().removeTask(removed);
        await("row deleted", () -> stored(removed.uuid) == null);
        app.sendBroadcast(new Intent("com.example.GO"));
        await("the other task handed over", () -> handedOver(app).contains(kept.uuid));
    }
}
