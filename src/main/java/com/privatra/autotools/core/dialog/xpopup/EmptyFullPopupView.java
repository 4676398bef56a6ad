/*
 * Full-screen popup that holds views passed in by the caller inside a frame from its layout,
 * showing a placeholder text until content is added. The constructor inflates the content and
 * stores both views. addRootView hides the text, appends the view and returns this for chaining.
 */
package com.privatra.autotools.core.dialog.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.privatra.autotools.R;
import com.lxj.xpopup.impl.FullScreenPopupView;

public class EmptyFullPopupView extends FullScreenPopupView {

    private FrameLayout rootview;
    private TextView tvempty;

    public EmptyFullPopupView(Context context) {
        super(context);
        addInnerContent();
        rootview = (FrameLayout) findViewById(R.id.rootView);
        tvempty = (TextView) findViewById(R.id.tv_empty);
    }

    public FrameLayout getRootview() {
        return rootview;
    }

    public EmptyFullPopupView addRootView(View rootView) {
        // The placeholder is hidden before appending, and the frame is looked up again if the
        // field is null.
        tvempty.setVisibility(GONE);
        if (rootview == null)
            rootview = (FrameLayout) findViewById(R.id.rootview);
        rootview.addView(rootView);
        return this;
    }

    public EmptyFullPopupView addRootView(View rootView, FrameLayout.LayoutParams param) {
        tvempty.setVisibility(GONE);
        rootview.addView(rootView, param);
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_empty_fullscreen;
    }

}
