/*
 * A vertical RecyclerView that lists the rows of a ServiceSwitchAdapter built for the fixed key
 * "popup_permissiondebug". The adapter is created once during construction. Each time this view
 * becomes visible, it is told to sync its switch state, so the toggles catch up with changes made
 * while the list was hidden.
 */
package com.privatra.autotools.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privatra.autotools.core.widget.adapter.ServiceSwitchAdapter;

public class ServiceSwitchView extends RecyclerView {
    private static final String TAG = "servicereview";

    private ServiceSwitchAdapter mDrawerMenuAdapter;

    public ServiceSwitchView(Context context) {
        super(context);
        initView(context, null);
    }

    public ServiceSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }


    /**
     * attrs is ignored, so both constructors build the same list from the same hard-coded key.
     */
    private void initView(Context context, AttributeSet attrs) {

        initMenuItems(context, "popup_permissiondebug");
    }

    /**
     * The adapter is set before the layout manager. Both are in place before the view is laid out,
     * so the order between them does not matter here.
     */
    private void initMenuItems(Context context, String menuKey) {
        mDrawerMenuAdapter = new ServiceSwitchAdapter(context, menuKey);
        setAdapter(mDrawerMenuAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL,
                false);
        setLayoutManager(linearLayoutManager);
    }


    /**
     * Only a change to VISIBLE syncs. GONE and INVISIBLE leave the adapter untouched, so no state
     * checks run while the list cannot be seen.
     */
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.VISIBLE) {
            mDrawerMenuAdapter.syncSwitchState();
        }
    }
}
