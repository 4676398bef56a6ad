/*
 * Full-screen popup that shows the script market view from its layout with that view's toolbar
 * hidden.
 */
package com.privatra.autotools.core.dialog.xpopup;

import android.content.Context;

import com.privatra.autotools.R;
import com.privatra.autotools.core.widget.ScriptMarketView;
import com.lxj.xpopup.impl.FullScreenPopupView;

public class ScriptFullPopupView extends FullScreenPopupView {
    private ScriptMarketView scriptMarketView;

    public ScriptFullPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Runs after super.onCreate, so the base setup is done before the market view is looked up
        // and its toolbar hidden.
        scriptMarketView = (ScriptMarketView) findViewById(R.id.scriptmarket);
        scriptMarketView.hideToolBar();

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_script;
    }
}
