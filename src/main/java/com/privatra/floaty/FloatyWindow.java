package com.privatra.floaty;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

/**
 * A window floating over other apps, hosted by FloatyService: subclasses make its view and its
 * window layout; close() takes it off the screen.
 */
public abstract class FloatyWindow {

    private WindowManager mWindowManager;
    private View mView;
    private WindowManager.LayoutParams mWindowLayoutParams;

    protected abstract View onCreateView(FloatyService service);

    protected abstract WindowManager.LayoutParams onCreateWindowLayoutParams();

    protected void onViewCreated(View view) {
    }

    void onCreate(FloatyService service) {
        mWindowManager = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        mView = onCreateView(service);
        mWindowLayoutParams = onCreateWindowLayoutParams();
        mWindowManager.addView(mView, mWindowLayoutParams);
        onViewCreated(mView);
    }

    public View getView() {
        return mView;
    }

    public WindowManager getWindowManager() {
        return mWindowManager;
    }

    public WindowManager.LayoutParams getWindowLayoutParams() {
        return mWindowLayoutParams;
    }

    public void close() {
        if (mView != null) {
            mWindowManager.removeView(mView);
            mView = null;
        }
        FloatyService.removeWindow(this);
    }
}
