/*
 * Supplies floaty windows that cover the whole screen: subclasses inherit layout parameters that
 * match the parent in both directions, use the shared window type, ignore screen layout limits and
 * draw with a translucent pixel format.
 */
package com.privatra.autotools.core.floaty;

import android.graphics.PixelFormat;
import android.view.WindowManager;

import com.privatra.autotools.core.floatmenu.FloatyWindowManger;
import com.privatra.floaty.FloatyWindow;

public abstract class FullScreenFloatyWindow extends FloatyWindow {


    @Override
    protected WindowManager.LayoutParams onCreateWindowLayoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                FloatyWindowManger.INSTANCE.getWindowType(),
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, PixelFormat.TRANSLUCENT);
        return params;
    }
}
