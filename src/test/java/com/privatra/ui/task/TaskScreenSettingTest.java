package com.privatra.ui.task;

import static com.privatra.autotools.testing.TaskTestSupport.alarms;
import static com.privatra.autotools.testing.TaskTestSupport.handedOver;
import static com.privatra.autotools.testing.TaskTestSupport.stored;
import static com.privatra.ui.task.TaskPages.find;
import static com.privatra.ui.task.TaskPages.host;
import static com.privatra.ui.task.TaskPages.row;
import static com.privatra.ui.task.TaskPages.store;
import static com.privatra.ui.task.TaskPages.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TimePicker;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.privatra.autotools.R;
import com.privatra.autotools.core.room.AppDatabase;
import com.privatra.autotools.core.room.entity.ScriptTask;
import com.privatra.autotools.core.script.Scripts;
import com.privatra.autotools.core.widget.CheckExpandableIndicatorView;
import com.privatra.autotools.core.widget.TaskListView;
import com.privatra.autotools.testing.TaskTestSupport;
import com.privatra.constant.Constants;
import com.privatra.utils.TimeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The task settings screen: new daily, loop and broadcast tasks, saved, copied, deleted and run. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the parts under test, without the app's start-up
public class TaskScreenSettingTest {
    private Application app;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() {
        app = TaskPages.start();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) screen.close();
        TaskTestSupport.stop();
    }

    private <A extends Activity> A open(Class<A> type, Intent intent) {
        ActivityController<A> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** The screen for a new task of a script file, as the script lists open it. */
    private TaskWakupSettingActivity newTask(String script) throws Exception {
        File file = new File(app.getFilesDir(), "task.js");
        Files.write(file.toPath(), script.getBytes(StandardCharsets.UTF_8));
        FragmentActivity from = open(FragmentActivity.class, null);
        Scripts.INSTANCE.timer(from, file.getPath(), true);
        return open(TaskWakupSettingActivity.class, shadowOf(from).getNextStartedActivity());
    }

    /** The screen of a stored task, opened with "设置" on its row in the task page. */
    private TaskWakupSettingActivity edit(ScriptTask task) throws Exception {
        ActivityController<FragmentActivity> host = host(new TaskManagerFragment());
        screens.add(host);
        FragmentActivity page = host.get();
        TaskListView tasks = find(page.getWindow().getDecorView(), TaskListView.class);
        tasks.findViewById(R.id.ll_title).performClick();
        RecyclerView list = tasks.findViewById(R.id.rv_data);
        until("row", () -> row(list, task.getName()) != null);
        row(list, task.getName()).findViewById(R.id.tv_set).performClick();
        TaskWakupSettingActivity screen = open(TaskWakupSettingActivity.class, shadowOf(page).getNextStartedActivity());
        until("task shown", () -> task.getName().equals(((EditText) screen.findViewById(R.id.et_script_name)).getText().toString()));
        return screen;
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static ScriptTask saved(TaskWakupSettingActivity screen, int action) throws InterruptedException {
        shadowOf(screen).clickMenuItem(action);
        String uuid = screen.mScriptTask.uuid;
        assertTrue(screen.isFinishing());
        until("saved", () -> stored(uuid) != null);
        return stored(uuid);
    }

    private static List<ScriptTask> all() {
        return TaskTestSupport.query(() -> AppDatabase.getInstance().scriptTaskDao().findAll());
    }

    private boolean listening(String action) {
        return !shadowOf(app).getReceiversForIntent(new Intent(action)).isEmpty();
    }

    @Test
    public void dailyTaskOnChosenWeekdaysIsSavedAndArmed() throws Exception {
        TaskWakupSettingActivity screen = newTask("log(1)");
        assertEquals("task.js", ((EditText) screen.findViewById(R.id.et_script_name)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.launch_daytime).getVisibility());
        screen.findViewById(R.id.cb_time).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.launch_daytime).getVisibility());
        TimePicker time = screen.findViewById(R.id.task_time_picker);
        time.setHour(7);
        time.setMinute(45);
        ViewGroup week = screen.findViewById(R.id.ll_day_week);   // Sunday first
        ((CheckBox) week.getChildAt(1)).setChecked(true);
        ((CheckBox) week.getChildAt(3)).setChecked(true);

        ScriptTask task = saved(screen, R.id.action_done);
        assertTrue(task.isOpen() && task.isTimeopen());
        assertEquals(Constants.FLAG_MONDAY | Constants.FLAG_WEDNESDAY, task.getDayflag());
        assertEquals(TimeUtils.getTodayMills(7, 45, 0), task.getMillis());
        assertEquals(0, task.getSource());
        until("armed", () -> alarms(app).getScheduledAlarms().size() == 1);
        assertEquals(task.getNextTime(), alarms(app).peekNextScheduledAlarm().getTriggerAtMs());
    }

    @Test
    public void loopTaskRunsAsSetWithoutBeingSaved() throws Exception {
        TaskWakupSettingActivity screen = newTask("toast('loop')");
        screen.findViewById(R.id.cb_loop).performClick();
        type(screen, R.id.et_looptime, "2");
        type(screen, R.id.et_interval, "0");
        type(screen, R.id.et_delay, "0");
        shadowOf(screen).clickMenuItem(R.id.action_run);
        until("ran twice", () -> screen.isFinishing() && ShadowToast.shownToastCount() == 2);
        assertEquals("loop", ShadowToast.getTextOfLatestToast());
        assertNull(stored(screen.mScriptTask.uuid));
    }

    @Test
    public void broadcastTaskOnAListedThenACustomAction() throws Exception {
        TaskWakupSettingActivity screen = newTask("log(1)");
        screen.findViewById(R.id.cb_broadcast).performClick();
        screen.findViewById(R.id.run_on_screen_off).performClick();
        ScriptTask task = saved(screen, R.id.action_done);
        assertTrue(task.isBoardcastopen());
        assertEquals(Intent.ACTION_SCREEN_OFF, task.getAction());
        until("listening", () -> listening(Intent.ACTION_SCREEN_OFF));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        until("handed over", () -> handedOver(app).contains(task.uuid));

        TaskWakupSettingActivity again = edit(task);
        assertTrue(((CheckExpandableIndicatorView) again.findViewById(R.id.cb_broadcast)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.run_on_screen_off)).isChecked());
        again.findViewById(R.id.run_on_other_broadcast).performClick();
        type(again, R.id.taskAction, "com.example.CUSTOM");
        shadowOf(again).clickMenuItem(R.id.action_done);
        until("custom action", () -> "com.example.CUSTOM".equals(stored(task.uuid).getAction()));
        assertTrue(stored(task.uuid).isBoardcastopen());
        until("listening", () -> listening("com.example.CUSTOM"));
        app.sendBroadcast(new Intent("com.example.CUSTOM"));
        until("handed over again", () -> handedOver(app).stream().filter(task.uuid::equals).count() == 2);
    }

    @Test
    public void storedTaskIsCopiedThenDeleted() throws Exception {
        ScriptTask original = new ScriptTask();
        original.setName("orig");
        original.setSource(1);
        original.setPath("log(1)");
        store(original);

        TaskWakupSettingActivity screen = edit(original);
        type(screen, R.id.et_script_name, "copy");
        shadowOf(screen).clickMenuItem(R.id.action_add);
        assertTrue(screen.isFinishing());
        // the copy is the other stored row: once the table changes, the screen shows the original again
        until("copied", () -> all().size() == 2);
        ScriptTask copy = all().stream().filter(task -> !task.uuid.equals(original.uuid)).findFirst().get();
        assertEquals("copy", copy.getName());
        assertEquals("log(1)", copy.getPath());
        assertEquals("orig", stored(original.uuid).getName());

        TaskWakupSettingActivity again = edit(original);
        shadowOf(again).clickMenuItem(R.id.action_delete);
        assertTrue(again.isFinishing());
        until("deleted", () -> stored(original.uuid) == null);
        assertEquals("copy", stored(copy.uuid).getName());
    }

    @Test
    public void weekdaysOfATaskWithTheTimeOffAreKeptOnSave() throws Exception {
        ScriptTask task = new ScriptTask();
        task.setName("weekly");
        task.setSource(1);
        task.setPath("log(1)");
        task.setDayflag(Constants.FLAG_MONDAY | Constants.FLAG_FRIDAY);
        store(task);

        TaskWakupSettingActivity screen = edit(task);
        type(screen, R.id.et_script_name, "renamed");
        shadowOf(screen).clickMenuItem(R.id.action_done);
        until("saved", () -> "renamed".equals(stored(task.uuid).getName()));
        assertFalse(stored(task.uuid).isTimeopen());
        assertEquals(Constants.FLAG_MONDAY | Constants.FLAG_FRIDAY, stored(task.uuid).getDayflag());
    }

    @Test
    public void doneBeforeTheBatteryExemptionSavesOnReturnFromItsRequest() throws Exception {
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), false);
        TaskWakupSettingActivity screen = newTask("log(1)");
        // the app-foreground section holds its clickable row
        assertTrue(((ViewGroup) screen.findViewById(R.id.launch_appforgrounp)).getChildAt(0).performClick());
        type(screen, R.id.et_script_name, "asked");
        shadowOf(screen).clickMenuItem(R.id.action_done);
        Intent request = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.getAction());
        shadowOf(screen).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertTrue(screen.isFinishing());
        until("saved", () -> stored(screen.mScriptTask.uuid) != null);
        assertEquals("asked", stored(screen.mScriptTask.uuid).getName());
    }

    @Test
    public void emptyNameIsKeptAndTheLevelRaisedToTenOrDefaulted() throws Exception {
        TaskWakupSettingActivity screen = newTask("log(1)");
        assertEquals("100", ((EditText) screen.findViewById(R.id.et_level)).getText().toString());
        type(screen, R.id.et_script_name, "");
        type(screen, R.id.et_level, "5");
        ScriptTask task = saved(screen, R.id.action_done);
        assertEquals("", task.getName());
        assertEquals(10, task.level);

        TaskWakupSettingActivity other = newTask("log(1)");
        type(other, R.id.et_level, "");
        assertEquals(100, saved(other, R.id.action_done).level);
    }
}
