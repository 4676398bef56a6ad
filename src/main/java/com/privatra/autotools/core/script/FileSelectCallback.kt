/*
 * Single-choice file chooser callback whose onSelected does nothing with the picked PFile, which
 * may be null.
 */
package com.privatra.autotools.core.script

import com.privatra.autotools.core.pio.PFile
import com.privatra.autotools.core.widget.filechooser.FileChooserDialogBuilder

@JvmField
internal val FileSelectCallback = object : FileChooserDialogBuilder.SingleChoiceCallback {
    override fun onSelected(pFile: PFile?) {
    }
}
