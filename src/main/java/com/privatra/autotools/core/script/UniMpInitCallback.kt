/*
 * Mini-program SDK pre-init callback that only logs, under the tag "unimp", whether initialization
 * succeeded.
 */
package com.privatra.autotools.core.script

import android.util.Log

import io.dcloud.feature.sdk.DCUniMPSDK

@JvmField
internal val UniMpInitCallback =
    DCUniMPSDK.IDCUNIMPPreInitCallback { isSuccess -> Log.i("unimp", "onInitFinished----$isSuccess") }
