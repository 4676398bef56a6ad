/*
 * Single-choice app chooser callback that ignores the chosen app. Its body names
 * AppSelectSingleNoop without calling it, so a selection has no effect.
 */
package com.privatra.autotools.core.script

import com.privatra.autotools.core.widget.appmanager.AppChooserDialogBuilder
import com.privatra.utils.AppUtils

@JvmField
internal val AppSelectSingleCallback =
    object : AppChooserDialogBuilder.AppSingleChoiceCallback {
        override fun onSelected(app: AppUtils.AppInfo?) {
            AppSelectSingleNoop
        }

    }
