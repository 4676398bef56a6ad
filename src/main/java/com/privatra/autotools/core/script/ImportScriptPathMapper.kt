/*
 * Checks a save path before an import writes there. A free path passes straight through. An
 * existing file opens a confirm dialog on the top activity, and ImportScriptOverwriteMapper turns
 * the answer into the path or nothing.
 */
package com.privatra.autotools.core.script

import com.blankj.utilcode.util.ActivityUtils
import com.privatra.autotools.R
import com.privatra.autotools.core.dialog.RxDialogs

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

import java.io.File

@JvmField
internal val ImportScriptPathMapper =
    Function<String, ObservableSource<out String>> { savePath ->
        if (!File(savePath).exists()) {
            Observable.just(savePath)
        } else
            RxDialogs.confirm(
                ActivityUtils.getTopActivity(),
                R.string.confirm_overwrite_file
            )
                .flatMap(ImportScriptOverwriteMapper(savePath))
    }
