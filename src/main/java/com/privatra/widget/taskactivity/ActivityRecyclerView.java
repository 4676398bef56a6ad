/*
 * Vertical list that creates its own ActivityAdapter in both constructors and forwards url changes
 * and refresh requests to it. Every attach to a window reloads the data, so a list attached again
 * after its url was set fetches again.
 */
package com.privatra.widget.taskactivity;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityRecyclerView extends RecyclerView {
    private static final String TAG = "activitylistview";
    private ActivityAdapter activityAdapter;

    public ActivityRecyclerView(Context context) {
        super(context);
        init();
    }

    public ActivityRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    private void init() {
        activityAdapter = new ActivityAdapter();
        setLayoutManager(new LinearLayoutManager(getContext(), VERTICAL, false));
        setAdapter(activityAdapter);
    }

    /**
     * Forwarding also refreshes, because the adapter reloads whenever its url is set.
     */
    public void setActivityconfigurl(String configurl) {
        activityAdapter.setActivityConfigUrl(configurl);
    }

    /**
     * 刷新活动列表
     */

    public void refreshData() {
        activityAdapter.refreshData();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        activityAdapter.refreshData();
    }
}
