package com.privatra.automator.accessibility

import android.view.KeyEvent
import android.view.accessibility.AccessibilityEvent
import com.privatra.autotools.core.auto.DeveloperAutoJs
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's accessibility service: while connected it is the running instance the scripts and tool
 * buttons act through (global actions, the active window's nodes), it tells the app which app and
 * activity come to the front, and hands key events to the key observers.
 */
open class AccessibilityService : android.accessibilityservice.AccessibilityService() {

    /** Gets each key event; returning true consumes it. */
    fun interface KeyObserver {
        fun onKeyEvent(event: KeyEvent): Boolean
    }

    override fun onServiceConnected() {
        super.onServiceConnected()
        instance = this
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent) {
        if (event.eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED && event.packageName != null) {
            DeveloperAutoJs.getInstance()?.infoProvider?.setLatestActivity(event.packageName.toString(), event.className?.toString())
        }
    }

    override fun onKeyEvent(event: KeyEvent): Boolean {
        return keyObservers.any { it.onKeyEvent(event) }
    }

    override fun onInterrupt() {
    }

    override fun onDestroy() {
        if (instance === this) {
            instance = null
        }
        super.onDestroy()
    }

    companion object {
        @Volatile
        private var instance: AccessibilityService? = null

        val keyObservers = CopyOnWriteArrayList<KeyObserver>()

        /** The connected service, null while it is off. */
        val accessibilityService: AccessibilityService?
            get() = instance

        /** Turns the running service off; false when it is not running. */
        fun disable(): Boolean {
            val service = instance ?: return false
            service.disableSelf()
            instance = null
            return true
        }
    }
}
