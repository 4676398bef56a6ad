package com.privatra.widget.barbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of bar buttons at the top of the home guide page. The config's barbuttons entries carry no fields the
 * app reads, so the row holds no buttons.
 */
public class BarButtonListView extends LinearLayout {

    public BarButtonListView(Context context) {
        this(context, null);
    }

    public BarButtonListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
