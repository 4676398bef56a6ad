/*
 * Centered popup that holds views passed in by the caller inside a frame from its layout, with a
 * placeholder text shown until content arrives. The constructor inflates the content and stores
 * the frame and the text. Each addRootView hides the text, appends a view and returns this so
 * calls can chain. Its height is capped at the screen height minus the action bar height.
 */
package com.privatra.autotools.core.dialog.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.privatra.autotools.R;
import com.lxj.xpopup.core.CenterPopupView;

public class EmptyCenterPopupView extends CenterPopupView {

    /**
     * Container from the inflated layout; views given to addRootView are appended here in call
     * order.
     */
    private FrameLayout rootview;
    private TextView tvempty;


    public EmptyCenterPopupView(Context context) {

        super(context);
        // Inflating here means the lookups below find the layout's views during construction.
        addInnerContent();
        rootview = (FrameLayout) findViewById(R.id.rootView);
        tvempty = (TextView) findViewById(R.id.tv_empty);
    }

    public FrameLayout getRootview() {
        return rootview;
    }

    public EmptyCenterPopupView addRootView(View rootView) {
        // Each field is looked up again if it is still null, before the view is used.
        if (tvempty == null)
            tvempty = (TextView) findViewById(R.id.tv_empty);
        tvempty.setVisibility(GONE);
        if (rootview == null)
            rootview = (FrameLayout) findViewById(R.id.rootview);
        rootview.addView(rootView);
        return this;
    }

    public EmptyCenterPopupView addRootView(View rootView, FrameLayout.LayoutParams param) {
        // Unlike the one-argument form, this relies on both fields set by the constructor.
        tvempty.setVisibility(GONE);
        rootview.addView(rootView, param);
        return this;
    }

    @Override
    protected int getMaxHeight() {
        // For example, a 1920-pixel screen with a 168-pixel action bar caps the popup at 1752
        // pixels.
        return ScreenUtils.getScreenHeight() - BarUtils.getActionBarHeight();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_empty_fullscreen;
    }
}
