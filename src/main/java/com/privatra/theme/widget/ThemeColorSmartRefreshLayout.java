package com.privatra.theme.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** The app's pull-to-refresh layout (the SmartRefreshLayout stand-in draws no coloured header). */
public class ThemeColorSmartRefreshLayout extends SmartRefreshLayout {

    public ThemeColorSmartRefreshLayout(Context context) {
        super(context);
    }

    public ThemeColorSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
