package com.privatra.autotools.core.script;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;

import com.privatra.autotools.core.auto.DeveloperAutoJs;
import com.privatra.autotools.core.room.AppDatabase;
import com.privatra.autotools.core.room.entity.HistoryUsage;
import com.privatra.autotools.execution.ExecutionConfig;
import com.privatra.autotools.execution.ScriptExecutionIntentService;
import com.privatra.autotools.runtime.exception.ScriptInterruptedException;
import com.privatra.autotools.testing.TaskTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** How the engine runs what Scripts and the task scheduler hand it: loops, stops, errors, timed tasks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the parts under test, without the app's start-up
public class EngineExecutionTest {

    private Application app;
    private File dir;

    @Before
    public void setUp() {
        app = TaskTestSupport.start(); // a database of this test's app, not a closed one of an earlier test
        DeveloperAutoJs.initInstance(app);
        dir = new File(app.getFilesDir(), "engine");
    }

    @Test
    public void intentRunsFileAfterDelayLoopTimesWithInterval() throws Exception {
        File log = new File(dir, "times.txt");
        File script = ScriptsRunTest.write(new File(dir, "loop.js"),
                "var w = new java.io.FileWriter('" + log.getPath() + "', true); w.write(Date.now() + '\\n'); w.close();");
        long start = System.currentTimeMillis();
        Intent intent = new Intent(app, ScriptExecutionIntentService.class)
                .putExtra(Scripts.EXTRA_TASK_SOURCE, 0).putExtra(Scripts.EXTRA_TASK_PATH, script.getPath())
                .putExtra(Scripts.EXTRA_TASK_LOOP_TIMES, 3).putExtra(Scripts.EXTRA_TASK_DELAY, 300L)
                .putExtra(Scripts.EXTRA_TASK_LOOP_INTERVAL, 200L);
        Robolectric.buildService(ScriptExecutionIntentService.class, intent).create().startCommand(0, 1);
        long end = System.currentTimeMillis() + 10000;
        while (!log.exists() || Files.readAllLines(log.toPath()).size() < 3) {
            assertTrue("loop did not run 3 times", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
        ScriptsRunTest.awaitEngineIdle();
        List<String> times = Files.readAllLines(log.toPath());
        assertEquals(3, times.size());
        assertTrue("delay", Long.parseLong(times.get(0)) - start >= 300);
        for (int i = 1; i < 3; i++) {
            assertTrue("interval", Long.parseLong(times.get(i)) - Long.parseLong(times.get(i - 1)) >= 200);
        }
    }

    @Test
    public void stopAllEndsLoopsAndBusyScriptsAndToastsTheCount() throws Exception {
        ScriptsRunTest.Run looping = new ScriptsRunTest.Run();
        Scripts.runstring("'again'", new ExecutionConfig("", 0L, 0, 50L), looping);
        ScriptsRunTest.Run busy = new ScriptsRunTest.Run();
        Scripts.runstring("while (true) {}", null, busy);
        Thread.sleep(200);
        assertEquals(2, DeveloperAutoJs.getInstance().getScriptEngineService().getScriptExecutionSize());

        assertEquals(2, Scripts.stopAllandToast(100));
        assertTrue(looping.done.await(5, TimeUnit.SECONDS));
        assertTrue(busy.done.await(5, TimeUnit.SECONDS));
        assertTrue(ScriptInterruptedException.causedByInterrupted(looping.error));
        assertTrue(ScriptInterruptedException.causedByInterrupted(busy.error));
        ScriptsRunTest.awaitEngineIdle();
        assertEquals("已停止 2 个脚本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dueTimedTaskRunsItsScriptAndLandsInTheHistory() throws Exception {
        Calendar at = Calendar.getInstance();
        at.add(Calendar.MINUTE, 1);
        Scripts.INSTANCE.addDisposableTask("timed", 1, "toast('timed run')",
                at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE), at.get(Calendar.SECOND));
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        long end = System.currentTimeMillis() + 10000;
        while (alarms.peekNextScheduledAlarm() == null) {
            assertTrue("task not scheduled", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        HistoryUsage usage = null;
        while (usage == null) {
            assertTrue("task did not run", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            for (HistoryUsage h : AppDatabase.getInstance().historyUsageDao().loadAllHistoryUsages().blockingFirst()) {
                if ("timed".equals(h.name)) usage = h;
            }
        }
        ShadowLooper.idleMainLooper();
        assertEquals("toast('timed run')", usage.path);
        assertEquals("timed run", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scriptErrorReachesTheListenerWithItsLine() throws Exception {
        ScriptsRunTest.Run run = new ScriptsRunTest.Run();
        Scripts.runstring("var a = 1;\nnoSuchFunction(a);", null, run);
        assertTrue(run.done.await(10, TimeUnit.SECONDS));
        assertEquals(2, Scripts.INSTANCE.getRhinoException(run.error).lineNumber());
        assertTrue(run.error.getMessage().contains("noSuchFunction"));
    }
}
