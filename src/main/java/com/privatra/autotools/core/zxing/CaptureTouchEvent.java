/*
 * Lets a capture component receive a MotionEvent and return a boolean.
 */
package com.privatra.autotools.core.zxing;

import android.view.MotionEvent;

public interface CaptureTouchEvent {
    boolean onTouchEvent(MotionEvent event);
}
