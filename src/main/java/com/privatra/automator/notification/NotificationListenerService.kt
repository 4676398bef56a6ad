package com.privatra.automator.notification

import android.service.notification.StatusBarNotification
import com.privatra.automator.accessibility.NotificationListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The notification listener service (enabled by the user in the system settings). It hands each
 * posted notification to the listeners added through the companion, which keeps them while the
 * service is not running.
 */
class NotificationListenerService : android.service.notification.NotificationListenerService() {

    override fun onListenerConnected() {
        super.onListenerConnected()
        instance = this
    }

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        instance = null
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        val extras = sbn.notification.extras
        val notification = Notification(sbn.packageName,
                extras.getCharSequence(android.app.Notification.EXTRA_TITLE)?.toString(),
                extras.getCharSequence(android.app.Notification.EXTRA_TEXT)?.toString())
        for (listener in listeners) {
            listener.onNotification(notification)
        }
    }

    companion object {
        private val listeners = CopyOnWriteArrayList<NotificationListener>()

        @Volatile
        private var instance: NotificationListenerService? = null

        /**
         * The running service, null while notification access is off or the service is not bound.
         */
        fun getInstance(): NotificationListenerService? = instance

        fun addListener(listener: NotificationListener) {
            listeners.add(listener)
        }
    }
}
