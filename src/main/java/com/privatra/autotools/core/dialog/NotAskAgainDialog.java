package com.privatra.autotools.core.dialog;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.privatra.constant.Pref;
import com.privatra.theme.ThemeColorMaterialDialogBuilder;

/**
 * A dialog with a "don't show again" box, remembered under its key.
 */
public class NotAskAgainDialog {

    public static class Builder extends ThemeColorMaterialDialogBuilder {
        private final String mKey;

        /** A null key makes a plain dialog, without the box. */
        public Builder(Context context, String key) {
            super(context);
            mKey = key;
            if (key != null) {
                checkBoxPrompt("不再提示", false, (button, checked) -> Pref.def().edit().putBoolean(prefKey(), checked).apply());
            }
        }

        private String prefKey() {
            return "not_ask_again_" + mKey;
        }

        /** Null, and nothing shown, once the user has ticked the box. */
        @Override
        public MaterialDialog show() {
            if (mKey != null && Pref.def().getBoolean(prefKey(), false)) {
                return null;
            }
            return super.show();
        }
    }
}
