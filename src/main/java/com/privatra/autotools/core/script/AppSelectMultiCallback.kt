/*
 * Multi-choice app chooser callback that ignores the chosen apps. Its body names
 * AppSelectMultiNoop without calling it, so a selection has no effect.
 */
package com.privatra.autotools.core.script

import com.privatra.autotools.core.widget.appmanager.AppChooserDialogBuilder
import com.privatra.utils.AppUtils

@JvmField
internal val AppSelectMultiCallback =
    object : AppChooserDialogBuilder.AppMultiChoiceCallback {
        override fun onSelected(app: List<AppUtils.AppInfo?>?) {
            AppSelectMultiNoop
        }

    }
