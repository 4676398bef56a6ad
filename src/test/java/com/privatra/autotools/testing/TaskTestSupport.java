package com.privatra.autotools.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.privatra.autotools.core.receiver.DynamicBroadcastReceivers;
import com.privatra.autotools.core.room.AppDatabase;
import com.privatra.autotools.core.room.entity.ScriptTask;
import com.privatra.autotools.core.task.TimedTaskScheduler;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

/**
 * Set-up for the task and database tests: the app-wide singletons (database, receivers, event bus) start afresh on each test's
 * application (Robolectric keeps static state between tests), and helpers wait for the work the app does off
 * the main thread.
 */
public final class TaskTestSupport {
    private TaskTestSupport() {
    }

    public static Application start() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        ReflectionHelpers.setStaticField(AppDatabase.class, "sInstance", null);
        ReflectionHelpers.setStaticField(DynamicBroadcastReceivers.class, "sInstance", null);
        // A fresh bus: an earlier test's looper reset may have dropped the message its main-thread poster waits on.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // The scheduler's context, set as its init sets it but without init's query: a test that stores tasks
        // first calls init itself, and a late query from here would arm them again.
        ReflectionHelpers.setStaticField(TimedTaskScheduler.class, "sContext", app);
        return app;
    }

    public static void stop() {
        AppDatabase.getInstance().close();
        ReflectionHelpers.setStaticField(AppDatabase.class, "sInstance", null); // no closed database for later tests
    }

    /** Runs a database call off the main thread, as the app must. */
    public static <T> T io(Callable<T> call) throws Exception {
        return ThreadUtils.getIoPool().submit(call).get();
    }

    /** The stored task with this uuid, null when there is none. */
    public static ScriptTask stored(String uuid) {
        return query(() -> AppDatabase.getInstance().scriptTaskDao().queryByUuid(uuid));
    }

    /** Runs a database read as io does, for conditions that cannot throw: a failure fails the test. */
    public static <T> T query(Callable<T> call) {
        try {
            return io(call);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Idles the main looper until the condition holds (at most 5 s). */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out waiting for " + what);
    }

    public static ShadowAlarmManager alarms(Context context) {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    /** The uuids of the tasks handed to the app to run, in order (read again while the scheduler's thread adds one). */
    public static List<String> handedOver(Application app) {
        while (true) {
            List<String> uuids = new ArrayList<>();
            try {
                for (Intent intent : shadowOf(app).getBroadcastIntents()) {
                    if (TimedTaskScheduler.ACTION_RUN_TASK.equals(intent.getAction())) {
                        uuids.add(intent.getStringExtra(TimedTaskScheduler.EXTRA_TASK_UUID));
                    }
                }
                return uuids;
            } catch (ConcurrentModificationException e) {
                Thread.yield();
            }
        }
    }
}
