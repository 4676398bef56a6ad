package com.privatra.automator.receiver;

import android.app.admin.DeviceAdminReceiver;

/**
 * The app's device administrator (policies in res/xml/device_admin.xml): once the user activates it,
 * the app may lock the screen (force-lock policy).
 */
public class AdminReceiver extends DeviceAdminReceiver {
}
