package com.privatra.autotools.core.dialog;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.privatra.theme.ThemeColorMaterialDialogBuilder;

/**
 * A titled waiting dialog with a spinner, shown at once.
 */
public class ProgressDialog {
    private final MaterialDialog dialog;

    public ProgressDialog(Context context, String title, String content, boolean cancelable) {
        dialog = new ThemeColorMaterialDialogBuilder(context)
                .title(title)
                .content(content)
                .progress(true, 0)
                .cancelable(cancelable)
                .show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
