package com.privatra.ui.task;

import static com.privatra.autotools.testing.TaskTestSupport.alarms;
import static com.privatra.autotools.testing.TaskTestSupport.stored;
import static com.privatra.ui.task.TaskPages.find;
import static com.privatra.ui.task.TaskPages.host;
import static com.privatra.ui.task.TaskPages.row;
import static com.privatra.ui.task.TaskPages.store;
import static com.privatra.ui.task.TaskPages.text;
import static com.privatra.ui.task.TaskPages.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.privatra.autotools.R;
import com.privatra.autotools.core.auto.DeveloperAutoJs;
import com.privatra.autotools.core.room.entity.ScriptTask;
import com.privatra.autotools.core.widget.RunningTasksView;
import com.privatra.autotools.core.widget.TaskListView;
import com.privatra.autotools.execution.ExecutionConfig;
import com.privatra.autotools.testing.Screens;
import com.privatra.autotools.testing.TaskTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

/** The task page: stored tasks with their next run, switched, deleted, run; the running scripts, stopped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the parts under test, without the app's start-up
public class TaskScreenListTest {
    private Application app;
    private ActivityController<FragmentActivity> page;
    private TaskListView tasks;
    private RecyclerView list;

    @Before
    public void setUp() {
        app = TaskPages.start();
    }

    @After
    public void tearDown() {
        if (page != null) page.close();
        DeveloperAutoJs.getInstance().getScriptEngineService().stopAllAndToast(Integer.MAX_VALUE);
        TaskTestSupport.stop();
    }

    /** The task page with its task list opened. */
    private void open() {
        page = host(new TaskManagerFragment());
        tasks = find(page.get().getWindow().getDecorView(), TaskListView.class);
        tasks.findViewById(R.id.ll_title).performClick();
        list = tasks.findViewById(R.id.rv_data);
    }

    private static String count(ViewGroup section) {
        return ((TextView) ((ViewGroup) section.findViewById(R.id.ll_title_tools)).getChildAt(0)).getText().toString();
    }

    private static ScriptTask plain(String name, String script) {
        ScriptTask task = new ScriptTask();
        task.setName(name);
        task.setSource(1);
        task.setPath(script);
        task.setOpen(true);
        return task;
    }

    @Test
    public void listShowsStoredTasksWithTheirNextRun() throws Exception {
        ScriptTask daily = store(ScriptTask.dailyTask("daily", 8, 30, 0, 1, "log(1)", new ExecutionConfig()));
        store(plain("plain", "log(2)"));
        open();
        until("rows", () -> row(list, "daily") != null && row(list, "plain") != null);
        assertEquals("下次运行：" + TimeUtils.millis2String(daily.getNextTime(), "MM-dd HH:mm"),
                text(row(list, "daily"), R.id.tv_nexttime));
        assertNull(text(row(list, "plain"), R.id.tv_nexttime));
        assertEquals("2 个  ", count(tasks));
        assertTrue(Screens.texts(tasks).contains("任务列表"));
    }

    @Test
    public void switchingATaskOffAndOnStoresItAndReArmsItsAlarm() throws Exception {
        ScriptTask daily = store(ScriptTask.dailyTask("daily", 8, 30, 0, 1, "log(1)", new ExecutionConfig()));
        ShadowAlarmManager alarms = alarms(app);
        open();
        until("row", () -> row(list, "daily") != null);
        row(list, "daily").findViewById(R.id.sw_open).performClick();
        until("switched off", () -> !stored(daily.uuid).isOpen() && alarms.getScheduledAlarms().isEmpty());

        until("row shows off", () -> row(list, "daily") != null
                && !((Switch) row(list, "daily").findViewById(R.id.sw_open)).isChecked());
        row(list, "daily").findViewById(R.id.sw_open).performClick();
        until("switched on", () -> stored(daily.uuid).isOpen() && alarms.getScheduledAlarms().size() == 1);
        assertEquals(daily.getNextTime(), alarms.peekNextScheduledAlarm().getTriggerAtMs());
    }

    @Test
    public void deletingATaskRemovesItsRowAndAlarm() throws Exception {
        ScriptTask daily = store(ScriptTask.dailyTask("daily", 8, 30, 0, 1, "log(1)", new ExecutionConfig()));
        ScriptTask other = store(plain("other", "log(2)"));
        ShadowAlarmManager alarms = alarms(app);
        open();
        until("rows", () -> row(list, "daily") != null && row(list, "other") != null);
        row(list, "daily").findViewById(R.id.im_delect).performClick();
        until("deleted", () -> stored(daily.uuid) == null && row(list, "daily") == null);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertEquals("1 个  ", count(tasks));
        assertTrue(stored(other.uuid).isOpen());
    }

    @Test
    public void longPressRunsTheTaskAndCloseAllStopsTheRunningScripts() throws Exception {
        store(plain("forever", "while (true) {}"));
        open();
        RunningTasksView running = find(page.get().getWindow().getDecorView(), RunningTasksView.class);
        assertEquals("0 个  ", count(running));
        until("row", () -> row(list, "forever") != null);
        assertTrue(row(list, "forever").performLongClick());
        until("counted", () -> "1 个  ".equals(count(running)));

        running.findViewById(R.id.ll_title).performClick();
        RecyclerView scripts = running.findViewById(R.id.rv_data);
        until("listed", () -> row(scripts, "forever") != null);

        Screens.withText(running, "全部关闭").performClick();
        until("stopped", () -> "0 个  ".equals(count(running)));
        assertEquals(0, DeveloperAutoJs.getInstance().getScriptEngineService().getScriptExecutionSize());
    }
}
