package com.privatra.autotools.core.task;

import static com.privatra.autotools.testing.TaskTestSupport.await;
import static com.privatra.autotools.testing.TaskTestSupport.io;
import static com.privatra.autotools.testing.TaskTestSupport.stored;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.view.accessibility.AccessibilityEvent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.baidu.speech.SpeechInput;
import com.privatra.autotools.App;
import com.privatra.autotools.R;
import com.privatra.autotools.core.accessibility.AccessibilityService;
import com.privatra.autotools.core.receiver.DynamicBroadcastReceivers;
import com.privatra.autotools.core.room.entity.ScriptTask;
import com.privatra.autotools.core.wakeup.VoiceControlManager;
import com.privatra.autotools.core.wakeup.VoiceWakeUpService;
import com.privatra.autotools.testing.TaskTestSupport;
import com.privatra.ui.task.TaskWakupSettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The task triggers the app's start joins (the real App): app-launch tasks, the startup action, command words. */
@RunWith(RobolectricTestRunner.class)
public class TaskStartTriggersTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        TaskTestSupport.stop(); // the next start opens its own database
    }

    private static ScriptTask toastTask(String text) {
        ScriptTask task = new ScriptTask();
        task.setName(text);
        task.setSource(1);
        task.setPath("toast('" + text + "')");
        task.setOpen(true);
        return task;
    }

    private static void store(ScriptTask task) throws Exception {
        io(() -> {
            TaskManager.getInstance().addTaskSync(task);
            return null;
        });
    }

    /** Lets what is already running end, then checks how many tasks showed their toast. */
    private static void assertRuns(int count) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(count, ShadowToast.shownToastCount());
    }

    private static AccessibilityEvent window(String packageName) {
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(packageName);
        event.setClassName(packageName + ".Main");
        return event;
    }

    @Test
    public void appLaunchTaskRunsForItsAppOnly() throws Exception {
        ScriptTask task = toastTask("game");
        task.appforeopen = true;
        task.apppkg = "com.example.game";
        store(task);
        AccessibilityService service = Robolectric.buildService(AccessibilityService.class).create().get();
        service.onAccessibilityEvent(window("com.example.other"));
        service.onAccessibilityEvent(window("com.example.game"));
        await("task ran", () -> "game".equals(ShadowToast.getTextOfLatestToast()));
        store(toastTask("later")); // a later change of the tasks runs nothing again
        assertRuns(1);
    }

    @Test
    public void startupTaskSavedOnTheSettingsScreenRunsAtTheNextStart() throws Exception {
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        Intent intent = new Intent(app, TaskWakupSettingActivity.class)
                .putExtra("task_name", "started").putExtra("task_source", 1).putExtra("path", "toast('started')");
        try (ActivityController<TaskWakupSettingActivity> screen = Robolectric.buildActivity(TaskWakupSettingActivity.class, intent).setup()) {
            screen.get().findViewById(R.id.cb_broadcast).performClick();
            screen.get().findViewById(R.id.run_on_startup).performClick();
            shadowOf(screen.get()).clickMenuItem(R.id.action_done);
            String uuid = screen.get().mScriptTask.uuid;
            await("saved", () -> stored(uuid) != null && stored(uuid).isObservable());
        }
        // the next start, in a new process: no receivers yet
        ReflectionHelpers.setStaticField(DynamicBroadcastReceivers.class, "sInstance", null);
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        app.onCreate();
        await("startup task ran", () -> "started".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void spokenCommandWordRunsItsTask() throws Exception {
        ScriptTask wake = toastTask("wake");
        wake.setCommandopen(true);
        wake.setWakeupword("小度你好");
        ScriptTask open = toastTask("open");
        open.setCommandopen(true);
        open.setWakeupword("打开微信");
        store(wake);
        store(open);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceControlManager.startWakeUpservice(app, null);
        ServiceController<VoiceWakeUpService> service = Robolectric.buildService(VoiceWakeUpService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        try {
            SpeechInput.hear("小度你好"); // the wake word
            await("wake-word task ran", () -> "wake".equals(ShadowToast.getTextOfLatestToast()));
            SpeechInput.hear("打开微信"); // the sentence recognized after it
            await("sentence task ran", () -> "open".equals(ShadowToast.getTextOfLatestToast()));
            SpeechInput.hear("小橙你好"); // a word no task has
            assertRuns(2);
        } finally {
            service.destroy();
        }
    }
}
