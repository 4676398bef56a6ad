package com.privatra.theme;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

/** A MaterialDialog builder whose buttons and widgets take the theme colour. */
public class ThemeColorMaterialDialogBuilder extends MaterialDialog.Builder {

    public ThemeColorMaterialDialogBuilder(Context context) {
        super(context);
        int color = ThemeColorManager.getColorPrimary();
        positiveColor(color);
        negativeColor(color);
        neutralColor(color);
        widgetColor(color);
    }
}
