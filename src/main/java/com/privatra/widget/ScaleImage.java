package com.privatra.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A resize handle: while it is dragged, the listener gets how far the finger moved since the last
 * report (x, y, in pixels).
 */
public class ScaleImage extends AppCompatImageView {

    public interface OnScaledListener {
        void onScaled(float underX, float underY, MotionEvent event);
    }

    private OnScaledListener mOnScaledListener;
    private float mLastX, mLastY;

    public ScaleImage(Context context) {
        super(context);
    }

    public ScaleImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScaledListener(OnScaledListener listener) {
        mOnScaledListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getRawX();
                mLastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mOnScaledListener != null) {
                    mOnScaledListener.onScaled(event.getRawX() - mLastX, event.getRawY() - mLastY, event);
                }
                mLastX = event.getRawX();
                mLastY = event.getRawY();
                break;
        }
        return true;
    }
}
