/*
 * Full-screen floaty window whose only content is a PaletteView, built from the floaty service
 * wrapped in the app theme; that themed context is kept in mContext.
 */
package com.privatra.autotools.core.widget.analy.window;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.privatra.autotools.R;
import com.privatra.autotools.core.floaty.FullScreenFloatyWindow;
import com.privatra.autotools.core.widget.PaletteView;
import com.privatra.floaty.FloatyService;

public class DrawFloatyWindow extends FullScreenFloatyWindow
{
    protected Context mContext;

    @Override
    protected View onCreateView(FloatyService service)
    {
        mContext=new ContextThemeWrapper(service, R.style.AppTheme);
        return  new PaletteView(mContext);
    }
}
