package com.privatra.autotools.core.widget.launch;

import android.content.Context;
import android.util.AttributeSet;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

/**
 * Expandable section of the message trigger on the task settings screen; the screen stores no
 * message settings yet, so it holds nothing.
 */
public class LaunchMessageSettingView extends ExpandableRelativeLayout {

    public LaunchMessageSettingView(Context context) {
        super(context);
    }

    public LaunchMessageSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
