package com.privatra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.privatra.autotools.R;

/**
 * A row with a title, a summary below it and a switch; the listener hears only the user's toggles.
 */
public class TitleDescSwitchView extends LinearLayout {

    public interface OnClickCheckedChangeListener {
        void onCheckedChanged(CompoundButton compoundButton, boolean b);
    }

    private final TextView mTitle;
    private final TextView mSummary;
    private final SwitchCompat mSwitch;
    private OnClickCheckedChangeListener mListener;

    public TitleDescSwitchView(Context context) {
        this(context, null);
    }

    public TitleDescSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(android.view.Gravity.CENTER_VERTICAL);
        float dp = getResources().getDisplayMetrics().density;
        setPadding(Math.round(16 * dp), Math.round(10 * dp), Math.round(16 * dp), Math.round(10 * dp));
        inflate(context, R.layout.view_title_desc_switch, this);
        mTitle = findViewById(R.id.title);
        mSummary = findViewById(R.id.summary);
        mSwitch = findViewById(R.id.sw);
        mSwitch.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCheckedChanged(mSwitch, mSwitch.isChecked());
            }
        });
        setOnClickListener(v -> mSwitch.performClick());
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void setSummary(CharSequence summary) {
        mSummary.setText(summary);
    }

    public void setChecked(boolean checked) {
        mSwitch.setChecked(checked);
    }

    public void setCheckedChanged(OnClickCheckedChangeListener listener) {
        mListener = listener;
    }
}
