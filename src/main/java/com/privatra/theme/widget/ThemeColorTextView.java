package com.privatra.theme.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.privatra.theme.ThemeColorManager;

/** Text in the theme colour. */
public class ThemeColorTextView extends AppCompatTextView {

    public ThemeColorTextView(Context context) {
        this(context, null);
    }

    public ThemeColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(ThemeColorManager.getColorPrimary());
    }
}
