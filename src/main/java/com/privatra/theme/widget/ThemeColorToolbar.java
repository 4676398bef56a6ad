package com.privatra.theme.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

import com.privatra.theme.ThemeColorManager;

/** A toolbar in the theme colour. */
public class ThemeColorToolbar extends Toolbar {

    public ThemeColorToolbar(Context context) {
        this(context, null);
    }

    public ThemeColorToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(ThemeColorManager.getColorPrimary());
    }
}
