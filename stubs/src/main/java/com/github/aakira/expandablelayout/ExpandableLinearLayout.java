// Stand-in for ExpandableLayout (com.github.aakira.expandablelayout), which no registry serves: the LinearLayout
// kind, which the app only lays out (it never folds it).
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ExpandableLinearLayout extends LinearLayout {
    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
