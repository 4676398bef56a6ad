/*
 * A pull-to-refresh panel that lists script usage history through HistoryAdapter and shows a
 * placeholder text when there is nothing to show. The adapter reloads whenever the view becomes
 * visible or the user pulls to refresh. It reports back through onDataLoadResult, which toggles
 * the placeholder. setSelectday passes the chosen day on to the adapter.
 */
package com.privatra.autotools.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privatra.autotools.core.widget.adapter.DataLoadListener;
import com.privatra.autotools.core.widget.adapter.HistoryAdapter;
import com.privatra.theme.widget.ThemeColorSmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ScriptHistoryUsageView extends ThemeColorSmartRefreshLayout implements OnRefreshListener, DataLoadListener {

    /**
     * Stays -1 until setSelectday is called, and the getter only reports the value last set.
     */
    public int selectday = -1;

    RecyclerView recyclerView;
    private HistoryAdapter mAdapter;
    public TextView emptytv;

    public ScriptHistoryUsageView(Context context) {
        super(context);
        init();
    }

    public ScriptHistoryUsageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public void init() {
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        this.addView(recyclerView);
        // Reverse layout places the first adapter item at the bottom, with later items stacked
        // above it.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true));
        mAdapter = new HistoryAdapter();
        mAdapter.setOnDataLoadListener(this);
        recyclerView.setAdapter(mAdapter);

        emptytv = new TextView(getContext());
        emptytv.setGravity(Gravity.CENTER);
        emptytv.setText("暂无记录");
        // Added with match-parent size in both directions, and onDataLoadResult decides whether it
        // is shown.
        addView(emptytv, new ViewGroup.LayoutParams(-1, -1));
        setOnRefreshListener(this);
    }

    public int getSelectday() {
        return selectday;
    }

    //选择天的记录
    public void setSelectday(int selectday) {
        this.selectday = selectday;
        mAdapter.selectDay(selectday);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.VISIBLE) {
            mAdapter.loadScriptdata();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mAdapter.loadScriptdata();
        // The refresh indicator closes after a fixed 1000 ms delay, not when loading ends.
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void onDataLoadResult(Boolean result, int size) {
        //没有数据,显示无记录
        emptytv.setVisibility(result && size > 0 ? View.GONE : View.VISIBLE);
    }
}
