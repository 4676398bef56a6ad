package com.privatra.autotools.core.widget.expandable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The arrow beside an expandable title: points down when expanded, right when collapsed.
 */
public class ExpandableItemIndicator extends AppCompatTextView {

    public ExpandableItemIndicator(Context context) {
        this(context, null);
    }

    public ExpandableItemIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("▼");
        setGravity(Gravity.CENTER);
        setRotation(-90);
    }

    public void setExpandedState(boolean isExpanded, boolean animate) {
        float rotation = isExpanded ? 0 : -90;
        animate().cancel();
        if (animate) {
            animate().rotation(rotation).setDuration(200).start();
        } else {
            setRotation(rotation);
        }
    }
}
