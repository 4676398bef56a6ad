/*
 * Handles import errors: any Throwable, whatever its cause, shows a red download-failed toast.
 */
package com.privatra.autotools.core.script

import android.graphics.Color

import com.blankj.utilcode.util.ToastUtils
import com.privatra.autotools.R

@JvmField
internal val ImportScriptErrorConsumer =
    io.reactivex.functions.Consumer<Throwable> {
        ToastUtils.make().setBgColor(Color.RED).show(R.string.text_download_failed)
    }
