/*
 * Full-screen floating window whose view hook wraps the floaty service in the app theme, stores
 * that themed context in a field for subclasses, and returns no view.
 */
package com.privatra.autotools.core.widget.analy.window;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.privatra.autotools.R;
import com.privatra.autotools.core.floaty.FullScreenFloatyWindow;
import com.privatra.floaty.FloatyService;

public class ScreenCaptureFloatyWindow extends FullScreenFloatyWindow {

    protected Context mContext;

    @Override
    protected View onCreateView(FloatyService floatyService) {
        mContext = new ContextThemeWrapper(floatyService, R.style.AppTheme);

        return null;
    }
}
