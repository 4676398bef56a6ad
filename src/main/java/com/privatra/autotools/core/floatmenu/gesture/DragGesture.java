package com.privatra.autotools.core.floatmenu.gesture;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.privatra.floaty.FloatyWindow;

/**
 * Drags a floating window by a view in it; a touch that does not move counts as a click on that
 * view.
 */
public class DragGesture implements View.OnTouchListener {

    private final FloatyWindow mWindow;
    private final int mTouchSlop;
    private float mDownX, mDownY;
    private int mStartX, mStartY;
    private boolean mDragging;

    @SuppressLint("ClickableViewAccessibility")
    public DragGesture(FloatyWindow window, View handle) {
        mWindow = window;
        mTouchSlop = ViewConfiguration.get(handle.getContext()).getScaledTouchSlop();
        handle.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        WindowManager.LayoutParams params = mWindow.getWindowLayoutParams();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                mStartX = params.x;
                mStartY = params.y;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownX, dy = event.getRawY() - mDownY;
                if (mDragging || Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop) {
                    mDragging = true;
                    params.x = mStartX + (int) dx;
                    params.y = mStartY + (int) dy;
                    mWindow.getWindowManager().updateViewLayout(mWindow.getView(), params);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    v.performClick();
                }
                break;
        }
        return true;
    }
}
