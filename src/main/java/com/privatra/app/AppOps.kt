package com.privatra.app

import android.content.Context
import com.privatra.utils.PermissionUtils

/** Whether the app op (e.g. "android:get_usage_stats") is allowed for this app. */
fun isOpPermissionGranted(context: Context, op: String): Boolean = PermissionUtils.isOpPermissionGranted(context, op)
