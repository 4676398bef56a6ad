package com.privatra.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * A switch with its label and, as a start drawable, its icon (android:text, android:drawableStart).
 */
public class IconTextSwitch extends SwitchCompat {

    public IconTextSwitch(Context context) {
        super(context);
    }

    public IconTextSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
