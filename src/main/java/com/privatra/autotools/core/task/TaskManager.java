/*
 * Keeps ScriptTask rows in the app database in step with their live triggers: adding, updating or
 * removing a task writes the row and also cancels or schedules its timer through
 * TimedTaskScheduler and registers or unregisters its action with DynamicBroadcastReceivers.
 * Several mutators come in pairs, where the plain form hands the work to a ThreadUtils background
 * executor when called on the main thread and the Sync form runs it on the calling thread. The
 * observable flag on a row records whether a receiver was registered for it, and unregister takes
 * only the action string, so tasks sharing an action must be checked before it is released.
 * App-open events and spoken words look up matching tasks and start them through Scripts.runTask.
 */
package com.privatra.autotools.core.task;

import android.text.TextUtils;

import com.baidu.aip.asrwakeup3.core.recog.RecogState;
import com.baidu.aip.asrwakeup3.core.wakeup.WakeUpResult;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.privatra.automator.accessibility.NotificationListener;
import com.privatra.automator.notification.Notification;
import com.privatra.automator.notification.NotificationListenerService;
import com.privatra.autotools.core.auto.DeveloperAutoJs;
import com.privatra.autotools.core.receiver.DynamicBroadcastReceivers;
import com.privatra.autotools.core.room.AppDatabase;
import com.privatra.autotools.core.room.entity.ScriptTask;
import com.privatra.autotools.core.script.Scripts;
import com.privatra.config.AppLauchListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Central point for storing ScriptTask rows and wiring their triggers (timers and dynamic
 * broadcast receivers). The constructor registers this object as a notification listener.
 * App-launch callbacks arrive only after openAppLaunchTask, and spoken command words only while
 * it is registered on the EventBus (both at the app's start).
 */
public class TaskManager implements AppLauchListener, NotificationListener {

    /**
     * Created lazily by getInstance; the constructor is public, and every instance built adds
     * itself as a notification listener.
     */
    private static TaskManager sInstance;

    /**
     * The first call builds the instance, so the notification listener registration also happens
     * at that first call.
     */
    public static TaskManager getInstance() {
        if (sInstance == null) {
            sInstance = new TaskManager();
        }
        return sInstance;
    }

    private static final String TAG = "taskmanager";

    public TaskManager() {
        NotificationListenerService.Companion.addListener(this);
    }

    /**
     * Without this call onAppOpen never fires; closeAppLaunchTask removes the same listener again.
     */
    public void openAppLaunchTask() {
        DeveloperAutoJs.getInstance().getInfoProvider().addAppListener(this);
    }

    public void closeAppLaunchTask() {
        DeveloperAutoJs.getInstance().getInfoProvider().removeAppListener(this);
    }

    /**
     * Clears the scheduled flag and stamps the update time; a task flagged disposable is also
     * switched off, both open and timed, so later updates will not arm it again. It queries and
     * writes synchronously through the DAO and leaves timers and receivers untouched.
     */
    public void notifyTaskFinished(String uuid) {
        ScriptTask scriptTask = getScriptTaskByUUid(uuid);
        scriptTask.setScheduled(false);
        scriptTask.setUpdatetime(System.currentTimeMillis());
        if (scriptTask.isDisposable()) {
            scriptTask.setOpen(false);
            scriptTask.setTimeopen(false);
        }
        AppDatabase.getInstance().scriptTaskDao().update(scriptTask);
    }

    /**
     * The work goes through updateScriptTask, which re-arms timers and receivers from the task's
     * current switches.
     */
    public void notifyTaskScheduled(ScriptTask task) {
        task.setScheduled(true);
        updateScriptTask(task);
    }

    /**
     * Rebuilds a task's triggers from its switches: it writes the row, cancels its timer, releases
     * a registered receiver the task no longer wants, and then, if the task is open, schedules it
     * and registers its action again.
     */
    public void updateScriptTaskSync(ScriptTask scriptTask) {
        AppDatabase.getInstance().updateScriptTask(scriptTask);
        // Cancelling before any rescheduling below keeps an earlier timer from staying armed next
        // to the new one.
        TimedTaskScheduler.cancelTimeTask(scriptTask);
        // A receiver is released only when one was registered and the task no longer listens, that
        // is, when it is closed or its broadcast switch is off; an open task with broadcast on
        // skips this step.
        if (scriptTask.isObservable() && !(scriptTask.isOpen() && scriptTask.isBoardcastopen())) {
            // A blank action has nothing to release, and an action still used by another open
            // broadcast task keeps its receiver, yet the flag below is cleared in both cases.
            if (!TextUtils.isEmpty(scriptTask.getAction()) && !isActionUsedByOther(scriptTask)) {
                DynamicBroadcastReceivers.getInstance().unregister(scriptTask.getAction());
            }
            scriptTask.setObservable(false);
            AppDatabase.getInstance().scriptTaskDao().update(scriptTask);
        }
        if (scriptTask.isOpen()) {
            if (scriptTask.isTimeopen()) {
                TimedTaskScheduler.scheduleTaskIfNeeded(scriptTask, false);
            }
            if (scriptTask.isBoardcastopen() && !TextUtils.isEmpty(scriptTask.getAction())) {
                // Setting observable and persisting it is what lets the teardown above and
                // removeIntentTask know a receiver exists for this task.
                DynamicBroadcastReceivers.getInstance().register(scriptTask);
                scriptTask.setObservable(true);
                AppDatabase.getInstance().scriptTaskDao().update(scriptTask);
            }
            if (scriptTask.isGroupopen()) {
            }
        }
    }

    /**
     * The row is deleted when the DAO observable emits; no scheduler is set here, and timers and
     * receivers are not touched.
     */
    public void removeTaskByUuId(String uuid) {
        AppDatabase.getInstance().scriptTaskDao().obqueryByUuid(uuid).subscribe(new Consumer<ScriptTask>() {
            @Override
            public void accept(ScriptTask scriptTask) throws Exception {
                if (scriptTask != null) {
                    AppDatabase.getInstance().scriptTaskDao().delect(scriptTask);
                }
            }
        });
    }

    /**
     * Blocking variant: returns without effect when no row has this uuid.
     */
    public void removeTaskByUuIdSync(String uuid) {
        ScriptTask scriptTask = AppDatabase.getInstance().scriptTaskDao().queryByUuid(uuid);
        if (scriptTask != null) {
            AppDatabase.getInstance().scriptTaskDao().delect(scriptTask);
        }
    }

    /**
     * On the main thread the removal is queued on the IO pool and the call returns at once, with
     * the result and any failure ignored; off the main thread it runs inline.
     */
    public void removeTask(ScriptTask timedTask) {
        if (ThreadUtils.isMainThread()) {
            ThreadUtils.executeByIo(new ThreadUtils.Task<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    removeTaskSync(timedTask);
                    return true;
                }

                @Override
                public void onSuccess(Boolean result) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFail(Throwable t) {

                }
            });
        } else {
            removeTaskSync(timedTask);
        }
    }

    /**
     * Only an open task has its timer cancelled and its receiver released; the row is deleted in
     * every case.
     */
    public void removeTaskSync(ScriptTask timedTask) {
        if (timedTask.isOpen()) {
            if (timedTask.isTimeopen())
                TimedTaskScheduler.cancelTimeTask(timedTask);
            // The action's receiver stays while another open broadcast task listens on it.
            if (timedTask.isBoardcastopen() && !isActionUsedByOther(timedTask)) {
                DynamicBroadcastReceivers.getInstance().unregister(timedTask.getAction());
            }
        }
        AppDatabase.getInstance().scriptTaskDao().delect(timedTask);
    }

    /**
     * Scans every intent task for one that is open, has broadcast on, uses the same action and has
     * a different uuid. Example: tasks A and B both listen on action X; removing A finds B and
     * returns true, so X stays registered.
     */
    private boolean isActionUsedByOther(ScriptTask removed) {
        for (ScriptTask task : getAllIntentTasksAsList()) {
            if (task.isOpen() && task.isBoardcastopen() && task.getAction().equals(removed.getAction())
                    && !task.getUuid().equals(removed.getUuid())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same thread hand-off as removeTask, with a debug log once the background run succeeds.
     */
    public void removeAllTimedTask() {
        if (ThreadUtils.isMainThread()) {
            ThreadUtils.executeByIo(new ThreadUtils.Task<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    removeAllTimedTaskSync();
                    return true;
                }

                @Override
                public void onSuccess(Boolean result) {
                    LogUtils.d("timetaskman", "removealltimedtask");
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFail(Throwable t) {

                }
            });
        } else {
            removeAllTimedTaskSync();
        }
    }

    /**
     * For each timed task, an open one has its timer cancelled and, when a receiver was
     * registered, its action unregistered; every row is then deleted.
     */
    private void removeAllTimedTaskSync() {
        List<ScriptTask> tasks = getAllTimedTasksAsList();
        for (int i = 0; i < tasks.size(); i++) {
            if (tasks.get(i).isOpen()) {
                if (tasks.get(i).isTimeopen()) {
                    TimedTaskScheduler.cancelTimeTask(tasks.get(i));
                }
                if (tasks.get(i).isBoardcastopen() && tasks.get(i).isObservable()) {
                    DynamicBroadcastReceivers.getInstance().unregister(tasks.get(i).getAction());
                }
            }
            delectSync(tasks.get(i));
        }
    }

    /**
     * Deletes the row only; no timer or receiver is touched.
     */
    public void delectSync(ScriptTask scriptTask) {
        AppDatabase.getInstance().scriptTaskDao().delect(scriptTask);
    }

    /**
     * Same thread hand-off as removeTask, around a bare row delete.
     */
    public void delect(ScriptTask scriptTask) {
        if (ThreadUtils.isMainThread()) {
            ThreadUtils.executeByIo(new ThreadUtils.Task<Boolean>() {

                @Override
                public Boolean doInBackground() throws Throwable {
                    delectSync(scriptTask);
                    return true;
                }

                @Override
                public void onSuccess(Boolean result) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFail(Throwable t) {

                }
            });
        } else {
            delectSync(scriptTask);
        }
    }


    /**
     * Uses the single-thread executor, so adds queued from the main thread run one after another
     * in the order they were made.
     */
    public void addTask(ScriptTask timedTask) {
        if (ThreadUtils.isMainThread()) {
            ThreadUtils.executeBySingle(new ThreadUtils.Task<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    addTaskSync(timedTask);
                    return true;
                }

                @Override
                public void onSuccess(Boolean result) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFail(Throwable t) {

                }
            });
        } else {
            addTaskSync(timedTask);
        }
    }

    /**
     * The row is inserted before its triggers are armed; scheduling and broadcast registration
     * then check the task's own switches, and the notification hook runs only when that switch is
     * on.
     */
    public void addTaskSync(ScriptTask timedTask) {
        AppDatabase.getInstance().insertScriptTask(timedTask);
        TimedTaskScheduler.scheduleTaskIfNeeded(timedTask, false);
        TaskManager.this.addIntentTask(timedTask);
        if (timedTask.isNotificationopen()) {
            addNotificationWakeUp(timedTask);
        }
    }


    /**
     * 为已开启广播触发的任务注册动态广播接收器，并标记为已监听
     */
    public void addIntentTask(ScriptTask scriptTask) {
        // A blank action gets no receiver, since unregistering later works by action string.
        if (scriptTask.isOpen() && scriptTask.isBoardcastopen() && !TextUtils.isEmpty(scriptTask.getAction())) {
            DynamicBroadcastReceivers.getInstance().register(scriptTask);
            scriptTask.setObservable(true);
            AppDatabase.getInstance().scriptTaskDao().update(scriptTask);
        }
    }

    /**
     * Also turns the broadcast switch off, so a later updateScriptTaskSync or addIntentTask will
     * not register the action again.
     */
    public void removeIntentTask(ScriptTask scriptTask) {
        if (scriptTask.isBoardcastopen() && scriptTask.isObservable() && !TextUtils.isEmpty(scriptTask.getAction())) {
            DynamicBroadcastReceivers.getInstance().unregister(scriptTask.getAction());
            scriptTask.setObservable(false);
            scriptTask.setBoardcastopen(false);
            AppDatabase.getInstance().scriptTaskDao().update(scriptTask);
        }
    }

    /**
     * Each emitted intent task goes through removeTask, which deletes it and tears down its
     * triggers; errors are printed.
     */
    public void removeAllIntentTasks() {
        TaskManager.this.getAllIntentTasks().subscribe(new Consumer<ScriptTask>() {
            @Override
            public void accept(ScriptTask scriptTask) throws Exception {
                removeTask(scriptTask);
            }
        }, Throwable::printStackTrace);
    }

    /**
     * The observable variants here emit from Room, while the AsList variants block and must run
     * off the main thread.
     */
    public Observable<ScriptTask> getAllIntentTasks() {
        return AppDatabase.getInstance().scriptTaskDao().obqueryAllIntentTasks();
    }

    public List<ScriptTask> getAllCollectTasksAsList() {
        return AppDatabase.getInstance().scriptTaskDao().queryAllCollectTask();
    }

    public Observable<ScriptTask> getAllTimedTasks() {
        return AppDatabase.getInstance().scriptTaskDao().obqueryAllTimedTask();
    }

    public List<ScriptTask> getAllTimedTasksAsList() {
        return AppDatabase.getInstance().scriptTaskDao().queryAllTimedTask();
    }


    /**
     * 在主线程调用时切到子线程操作数据库
     **/
    public void updateScriptTask(ScriptTask scriptTask) {
        if (ThreadUtils.isMainThread()) {
            ThreadUtils.executeByIo(new ThreadUtils.Task<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    LogUtils.d("taskmanager update", scriptTask.getUuid());
                    scriptTask.setScheduled(false);
                    updateScriptTaskSync(scriptTask);
                    return true;
                }

                @Override
                public void onSuccess(Boolean result) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFail(Throwable t) {

                }
            });
        } else {
            scriptTask.setScheduled(false);
            updateScriptTaskSync(scriptTask);
        }
    }


    public void updateTaskWithoutReScheduling(ScriptTask scriptTask) {
        AppDatabase.getInstance().scriptTaskDao().update(scriptTask);
    }

    //室内数据库不能在主线程查询数据库
    public List<ScriptTask> getAllIntentTasksAsList() {
        return AppDatabase.getInstance().scriptTaskDao().queryAllIntentTasks();
    }

    public List<ScriptTask> getAllTimedTaskAsList() {

        return AppDatabase.getInstance().scriptTaskDao().queryAllTimedTask();
    }

    public Observable<ScriptTask> getIntentTasks(String action) {
        return AppDatabase.getInstance().scriptTaskDao().obqueryIntentTasks(action);
    }


    /**
     * The two labels select all tasks or the running tasks; any other label yields null.
     */
    public List<ScriptTask> getTaskList(String task) {
        switch (task) {
            case "任务":
                return AppDatabase.getInstance().scriptTaskDao().findAll();
            case "运行中":
                return AppDatabase.getInstance().scriptTaskDao().findAllRunningTaskList();

        }
        return null;
    }


    public ScriptTask getScriptTaskByUUid(String uuid) {
        return AppDatabase.getInstance().scriptTaskDao().queryByUuid(uuid);
    }

    public Observable<ScriptTask> obgetScriptTaskByUUid(String uuid) {
        return AppDatabase.getInstance().scriptTaskDao().obqueryByUuid(uuid);
    }

    @Override
    public void close() {

    }


    /**
     * Among the tasks tied to the opened package, the first whose appclass equals the opened class
     * runs; if none matches, the first task in the list runs, so exactly one task runs per open
     * and an empty list runs none. Example: for [A with .Main, B with .Settings], opening
     * .Settings runs B and opening .Other runs A.
     */
    @Override
    public void onAppOpen(String packageName, String appClass) {

        // One read per app open: the query's later emissions on table changes would run the task again.
        AppDatabase.getInstance().scriptTaskDao().obqueryByAppFore(packageName).take(1).subscribe(new Observer<List<ScriptTask>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<ScriptTask> mTasks) {
                if (mTasks != null) {
                    if (mTasks.size() > 0) {
                        for (int i = 0; i < mTasks.size(); i++) {
                            if (appClass.equals(mTasks.get(i).appclass)) {
                                Scripts.runTask(mTasks.get(i), null, null);
                                return;
                            }
                        }
                        Scripts.runTask(mTasks.get(0), null, null);
                    }


                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onNotification(Notification notification) {
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {

                notification.getPackageName();
                notification.getText();
                notification.getTitle();
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {

            }
        });

    }

    /**
     * A wake-up word or the final text of a recognition runs each open task whose command switch is
     * on and whose command word it is.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onWakeUp(WakeUpResult result) {
        // ThreadMode.ASYNC delivers on an EventBus background thread, which lets runCommandTasks
        // query the database synchronously; results with an error are dropped.
        if (!result.hasError()) {
            runCommandTasks(result.getWord());
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onRecognized(RecogState state) {
        if (state.state == 6) {
            runCommandTasks(state.content);
        }
    }

    /**
     * Loads all tasks and runs every match rather than the first, so two open tasks with the same
     * command word both start; the comparison is exact and a null word runs nothing.
     */
    private void runCommandTasks(String word) {
        for (ScriptTask task : AppDatabase.getInstance().scriptTaskDao().findAll()) {
            if (word != null && task.isOpen() && task.isCommandopen() && word.equals(task.getWakeupword())) {
                Scripts.runTask(task, null, null);
            }
        }
    }

    public void addNotificationWakeUp(ScriptTask scriptTask) {
    }

}
