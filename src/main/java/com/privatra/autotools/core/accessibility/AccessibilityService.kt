/*
 * Extends the automator accessibility service so that, when it connects, the stable-mode and
 * gesture-observing preferences are written into the service's flags before the base class's
 * connect handling runs.
 */
package com.privatra.autotools.core.accessibility

import android.accessibilityservice.AccessibilityServiceInfo
import android.os.Build

class AccessibilityService : com.privatra.automator.accessibility.AccessibilityService() {

    override fun onServiceConnected() {
        val info = serviceInfo
        if (AccessibilityPref.isStableModeEnabled) {
            // Stable mode clears FLAG_INCLUDE_NOT_IMPORTANT_VIEWS so views the system marks
            // unimportant are left out; otherwise they are included.
            info.flags = info.flags and AccessibilityServiceInfo.FLAG_INCLUDE_NOT_IMPORTANT_VIEWS.inv()
        } else {
            info.flags = info.flags or AccessibilityServiceInfo.FLAG_INCLUDE_NOT_IMPORTANT_VIEWS
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (AccessibilityPref.isGestureObservingEnabled) {
                info.flags = info.flags or AccessibilityServiceInfo.FLAG_REQUEST_TOUCH_EXPLORATION_MODE
            } else {
                info.flags = info.flags and AccessibilityServiceInfo.FLAG_REQUEST_TOUCH_EXPLORATION_MODE.inv()
            }
        }
        // Assigning back pushes the edited flags to the system, and it happens before
        // super.onServiceConnected.
        serviceInfo = info
        super.onServiceConnected()
    }
}
