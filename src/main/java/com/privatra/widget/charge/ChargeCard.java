package com.privatra.widget.charge;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.privatra.autotools.R;

/**
 * One VIP plan card of the charge page (its texts come from the layout); the chosen card is framed in the
 * primary colour.
 */
public class ChargeCard extends LinearLayout {

    public ChargeCard(Context context) {
        this(context, null);
    }

    public ChargeCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        select(false);
    }

    /** Marks this card as the chosen plan (true) or not. */
    public void select(boolean selected) {
        setSelected(selected);
        GradientDrawable frame = new GradientDrawable();
        float density = getResources().getDisplayMetrics().density;
        frame.setCornerRadius(8 * density);
        frame.setColor(selected ? 0xFFE3F2FD : 0xFFFFFFFF);
        frame.setStroke((int) (2 * density), selected ? ContextCompat.getColor(getContext(), R.color.colorPrimary) : 0xFFDDDDDD);
        setBackground(frame);
    }
}
