package com.privatra.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.allen.library.SuperButton;
import com.privatra.theme.ThemeColorManager;

/** A SuperButton tinted with the theme colour. */
public class ThemeColorSuperButton extends SuperButton {

    public ThemeColorSuperButton(Context context) {
        this(context, null);
    }

    public ThemeColorSuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSupportBackgroundTintList(ColorStateList.valueOf(ThemeColorManager.getColorPrimary()));
    }
}
