package com.privatra.automator

import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * A node of the screen that scripts act on (perform actions, read its properties).
 */
@Suppress("DEPRECATION")
open class UiObject(info: AccessibilityNodeInfo) : AccessibilityNodeInfoCompat(info)
