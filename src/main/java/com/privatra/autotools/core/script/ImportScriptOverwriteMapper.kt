/*
 * Turns the user's answer to an overwrite prompt into the save path to write, or into an empty
 * stream.
 */
package com.privatra.autotools.core.script

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

import java.io.File

internal class ImportScriptOverwriteMapper(
    private val savePath: String
) : Function<Boolean, ObservableSource<out String>> {

    override fun apply(confirmed: Boolean): ObservableSource<out String> {
        return if (confirmed) {
            // The old file is deleted before the path is emitted; delete's result is not checked,
            // so the path is emitted either way.
            File(savePath).delete()
            Observable.just(savePath)
        } else
            Observable.empty()
    }
}
