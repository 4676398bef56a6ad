/*
 * Read-only accessors over the app's default shared preferences; each getter reads the stored
 * value on every access, so changes saved elsewhere show up at once. Defaults: stable mode and
 * gesture observing off, self-exclusion on, usage-stats time 10, engine type 0.
 */
package com.privatra.autotools.core.accessibility

import android.preference.PreferenceManager

import com.blankj.utilcode.util.Utils

object AccessibilityPref {

    private val preferences =
        PreferenceManager.getDefaultSharedPreferences(Utils.getApp())

     val isStableModeEnabled: Boolean
        get() = preferences.getBoolean("key_stable_mode", false)

     val isGestureObservingEnabled: Boolean
        get() =  preferences.getBoolean("key_gesture_observing", false)

    val  isEexcludeSelf :Boolean
        get() = preferences.getBoolean("key_excludeselfinfo",true)

    val UsageStatsTime: Int
        get() =   preferences.getInt("key_usagestates_time",10)

    val enginetype : Int
        get() = preferences.getInt("key_engine_rhino_selfengine",0)

    val sandboxed : Boolean
    get() = preferences.getBoolean("key_engine_rhino_sandboxed",false)

    val toplevelsealed : Boolean
    get() = preferences.getBoolean("key_engine_rhino_toplevelsealed",false)

}
