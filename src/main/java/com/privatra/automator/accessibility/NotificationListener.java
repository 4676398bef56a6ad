package com.privatra.automator.accessibility;

import com.privatra.automator.notification.Notification;

/**
 * Told of each notification the notification listener service sees posted.
 */
public interface NotificationListener {
    void onNotification(Notification notification);
}
