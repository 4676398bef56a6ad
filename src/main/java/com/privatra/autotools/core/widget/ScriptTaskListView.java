/*
 * Inflates a collapsible task list: a vertical RecyclerView inside a SmartRefreshLayout, fed by
 * one ScriptTaskAdapter that is created at construction and kept for the life of the view. A tap
 * anywhere on the view calls toggle, which switches the refresh layout between GONE and VISIBLE.
 * Each time the list is shown, the adapter is asked to load its data again, so every expand shows
 * a fresh load.
 */
package com.privatra.autotools.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.privatra.autotools.R;
import com.privatra.autotools.core.widget.task.ScriptTaskAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ScriptTaskListView extends RelativeLayout {
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    ScriptTaskAdapter scriptTaskAdapter;
    TextView tvtitle;
    ExpandableRelativeLayout expandableRelativeLayout;

    public ScriptTaskListView(Context context) {
        super(context);
        initview();
    }

    public ScriptTaskListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initview();
    }

    private void initview() {
        inflate(getContext(), R.layout.view_scripttask_list, this);
        // The listener is registered before refreshLayout is looked up, but it only runs on a
        // later tap, so by then refreshLayout has been assigned.
        setOnClickListener(view -> {
            toggle();
        });
        refreshLayout = findViewById(R.id.refreshlayout);
        recyclerView = findViewById(R.id.rv_data);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL,
                false);
        recyclerView.setLayoutManager(linearLayoutManager);
        scriptTaskAdapter = new ScriptTaskAdapter(getContext());
        recyclerView.setAdapter(scriptTaskAdapter);
    }

    /**
     * Forwards to the adapter. Each call reloads, so calling it more often means more loads.
     */
    private void loadData() {
        scriptTaskAdapter.loadData();

    }

    /**
     * Hiding does no loading. Only the change to VISIBLE triggers loadData, so a hide and then a
     * show gives exactly one reload.
     */
    private void toggle() {
        if(refreshLayout.getVisibility()== View.VISIBLE)
            refreshLayout.setVisibility(View.GONE);
        else {
            refreshLayout.setVisibility(View.VISIBLE);
            loadData();
        }

    }
}
