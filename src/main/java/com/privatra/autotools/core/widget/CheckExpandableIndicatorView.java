package com.privatra.autotools.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.privatra.autotools.core.widget.expandable.ExpandableItemIndicator;

/**
 * A check box titled by android:text with an expand arrow: checking it opens the section it heads
 * (through the ExpandChangeListener), unchecking closes it.
 */
public class CheckExpandableIndicatorView extends LinearLayout {

    public interface ExpandChangeListener {
        void onCheckedChanged(CheckExpandableIndicatorView v, boolean checked);
    }

    private final CheckBox checkBox;
    private final ExpandableItemIndicator indicator;
    private ExpandChangeListener listener;

    public CheckExpandableIndicatorView(Context context) {
        this(context, null);
    }

    public CheckExpandableIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        checkBox = new CheckBox(context);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        checkBox.setText(a.getText(0));
        a.recycle();
        addView(checkBox, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        indicator = new ExpandableItemIndicator(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> checkBox.toggle());
        checkBox.setOnCheckedChangeListener((button, checked) -> {
            indicator.setExpandedState(checked, true);
            if (listener != null) {
                listener.onCheckedChanged(this, checked);
            }
        });
    }

    public void setOnExpandChangeListener(ExpandChangeListener listener) {
        this.listener = listener;
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }
}
