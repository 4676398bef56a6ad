package com.privatra.autotools.core.inputevent

import android.view.KeyEvent
import com.privatra.automator.accessibility.AccessibilityService
import com.privatra.autotools.core.script.Scripts
import com.privatra.constant.Pref

/**
 * Watches the keys the accessibility service sees: while volume-down control is on
 * (Pref.isRunningVolumeControlEnabled), pressing volume-down stops all running scripts.
 */
object GlobalKeyObserver : AccessibilityService.KeyObserver {

    fun init() {
        if (!AccessibilityService.keyObservers.contains(this)) {
            AccessibilityService.keyObservers.add(this)
        }
    }

    override fun onKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN && event.action == KeyEvent.ACTION_UP && Pref.isRunningVolumeControlEnabled()) {
            Scripts.stopAllandToast(100)
        }
        return false
    }
}
