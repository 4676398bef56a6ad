package com.privatra.autotools.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.privatra.autotools.core.room.AppDatabase;
import com.privatra.autotools.core.room.entity.ScriptTask;
import com.privatra.autotools.core.task.TimedTaskScheduler;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The receivers of the broadcast-triggered tasks, one per action: local actions on
 * LocalBroadcastManager, the others on the application context. A broadcast hands each open task
 * with its action, broadcast trigger on and the same local setting, to the app to run it.
 */
public class DynamicBroadcastReceivers {
    private static DynamicBroadcastReceivers sInstance;

    private final Map<String, BroadcastReceiver> mLocalReceivers = new HashMap<>();
    private final Map<String, BroadcastReceiver> mReceivers = new HashMap<>();

    public static synchronized DynamicBroadcastReceivers getInstance() {
        if (sInstance == null) {
            sInstance = new DynamicBroadcastReceivers();
        }
        return sInstance;
    }

    /**
     * Actions already registered the same way are skipped.
     */
    public synchronized void register(List<String> actions, boolean local) {
        Context context = Utils.getApp();
        Map<String, BroadcastReceiver> receivers = local ? mLocalReceivers : mReceivers;
        for (String action : actions) {
            if (receivers.containsKey(action)) {
                continue;
            }
            BroadcastReceiver receiver = new TaskReceiver(local);
            IntentFilter filter = new IntentFilter(action);
            if (local) {
                LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
            receivers.put(action, receiver);
        }
    }

    public void register(ScriptTask task) {
        register(Collections.singletonList(task.getAction()), task.isLocal());
    }

    /**
     * Drops the action's receivers, local and global.
     */
    public synchronized void unregister(String action) {
        Context context = Utils.getApp();
        BroadcastReceiver receiver = mLocalReceivers.remove(action);
        if (receiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        }
        receiver = mReceivers.remove(action);
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    private static class TaskReceiver extends BroadcastReceiver {
        private final boolean mLocal;

        TaskReceiver(boolean local) {
            mLocal = local;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Context app = context.getApplicationContext();
            String action = intent.getAction();
            ThreadUtils.getIoPool().execute(() -> {
                for (ScriptTask task : AppDatabase.getInstance().scriptTaskDao().queryAllIntentTasks()) {
                    if (action.equals(task.getAction()) && task.isOpen() && task.isBoardcastopen() && task.isLocal() == mLocal) {
                        TimedTaskScheduler.runTask(app, task);
                    }
                }
            });
        }
    }
}
