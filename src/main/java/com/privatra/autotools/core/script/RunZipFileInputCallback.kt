/*
 * MaterialDialog input callback that ignores the entered text, which may be null.
 */
package com.privatra.autotools.core.script

import com.afollestad.materialdialogs.MaterialDialog

@JvmField
internal val RunZipFileInputCallback = object : MaterialDialog.InputCallback {
    override fun onInput(dialog: MaterialDialog, input: CharSequence?) = Unit
}
