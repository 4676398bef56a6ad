package com.privatra.theme.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.privatra.theme.ThemeColorManager;

/** An icon tinted with the theme colour. */
public class ThemeColorImageView extends AppCompatImageView {

    public ThemeColorImageView(Context context) {
        this(context, null);
    }

    public ThemeColorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorFilter(ThemeColorManager.getColorPrimary());
    }
}
