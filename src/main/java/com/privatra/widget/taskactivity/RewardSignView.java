/*
 * Relative layout that inflates view_reward_sign into itself from either constructor and adds no
 * behavior of its own.
 */
package com.privatra.widget.taskactivity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.privatra.autotools.R;

public class RewardSignView extends RelativeLayout {
    public RewardSignView(Context context) {
        super(context);
        initview();
    }

    public RewardSignView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initview();
    }

    private void initview() {
        inflate(getContext(), R.layout.view_reward_sign, this);

    }
}
