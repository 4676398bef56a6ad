/*
 * Holds one lazily created scheduler that registers itself with the notification listener service
 * if that service is already running.
 */
package com.privatra.autotools.core.notification;

import com.privatra.automator.accessibility.NotificationListener;
import com.privatra.automator.notification.Notification;
import com.privatra.automator.notification.NotificationListenerService;
import com.privatra.autotools.core.room.entity.ScriptTask;

/**
 * 脚本通知调度, 通知监听服务可用时注册为通知监听器
 */
public class ScriptNotificationSchedule implements NotificationListener {


    private static ScriptNotificationSchedule schedule;

    public static ScriptNotificationSchedule getInstance(){
        // Locking on the class lets concurrent first calls build only one instance.
        synchronized (ScriptNotificationSchedule.class){
            if(schedule==null) {
                schedule=new ScriptNotificationSchedule();
            }
        }
        return schedule;
    }

    public ScriptNotificationSchedule() {
        // The listener is added only if the service exists at construction; nothing here retries
        // later.
        if(NotificationListenerService.Companion.getInstance()!=null){
            NotificationListenerService.Companion.addListener(this);
        }
    }

    public void register(ScriptTask task){

    }


    @Override
    public void onNotification(Notification notification) {

    }
}
