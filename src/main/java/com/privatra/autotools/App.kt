/*
 * Sets up the application at startup: initfirst applies the theme colours on API 23+, starts the
 * script runtime, the task manager and the timed task scheduler, then registers broadcast
 * receivers for stored intent tasks and applies preference-driven features. Receiver registration
 * runs off the main thread and ends with a local startup broadcast.
 */
package com.privatra.autotools

import android.content.Intent
import android.os.Build

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.privatra.autotools.core.auto.DeveloperAutoJs
import com.privatra.autotools.core.inputevent.GlobalKeyObserver
import com.privatra.autotools.core.room.AppDatabase
import com.privatra.autotools.core.task.TaskManager
import com.privatra.autotools.core.task.TimedTaskScheduler
import com.privatra.constant.Pref
import com.privatra.theme.ThemeColor
import com.privatra.theme.ThemeColorManagerCompat
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class App : CommonApp() {

    /**
     * Lateinit, so reading it before initfirst has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dynamicBroadcastReceivers: com.privatra.autotools.core.receiver.DynamicBroadcastReceivers
        private set

    override fun initfirst() {
        super.initfirst()

        // The getColor overload taking a Theme exists only from API 23, so older devices skip
        // theme initialisation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ThemeColorManagerCompat.init(this, ThemeColor(resources.getColor(R.color.colorPrimary, null),
                    resources.getColor(R.color.colorPrimaryDark, null),
                    resources.getColor(R.color.colorAccent, null)))
        }



        DeveloperAutoJs.initInstance(this)
        val taskManager = TaskManager.getInstance()
        taskManager.openAppLaunchTask()
        // EventBus rejects registering the same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(taskManager)) {
            EventBus.getDefault().register(taskManager)
        }

        TimedTaskScheduler.init(this)

        initDynamicBroadcastReceivers()
        initPrefConfig()

    }

    private fun initPrefConfig() {
         if (Pref.isRunningVolumeControlEnabled()) {
            GlobalKeyObserver.init()
        }
    }

    private fun initDynamicBroadcastReceivers() {
        dynamicBroadcastReceivers = com.privatra.autotools.core.receiver.DynamicBroadcastReceivers.getInstance()
        val localActions = ArrayList<String>()
        val actions = ArrayList<String>()
        // defer postpones the database query until subscription, so the query runs on the io
        // scheduler. Tasks with a null action are dropped, and the rest are sorted into local and
        // global lists.
        Flowable.defer { Flowable.fromIterable(AppDatabase.getInstance().scriptTaskDao().queryAllIntentTasks()) }
                .subscribeOn(Schedulers.io())
                .filter { task -> task.action != null }
                .doOnComplete {
                    // Receivers are registered once, after all tasks are read; an empty list is
                    // skipped, and the startup broadcast is sent even when no task has an action.
                    if (!localActions.isEmpty()) {
                        dynamicBroadcastReceivers.register(localActions, true)
                    }
                    if (!actions.isEmpty()) {
                        dynamicBroadcastReceivers.register(actions, false)
                    }
                    LocalBroadcastManager.getInstance(applicationContext)
                            .sendBroadcast(Intent("info.hongdong.autotools.action.startup"))
                }
                .subscribe({ task -> if (task.isLocal) localActions.add(task.action!!) else actions.add(task.action!!) }) { obj -> obj.printStackTrace() }
    }
}
