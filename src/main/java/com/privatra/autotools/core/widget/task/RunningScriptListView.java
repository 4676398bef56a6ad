/*
 * Shows running tasks in a vertical list backed by a RunningTaskAdapter, which each of the three
 * constructors creates through initView. Every time the view reports that it became visible, the
 * adapter is asked to load its data again.
 */
package com.privatra.autotools.core.widget.task;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privatra.autotools.core.widget.scrtiprecyclerview.RunningTaskAdapter;

public class RunningScriptListView extends RecyclerView {
    RunningTaskAdapter runningTaskAdapter;
    public RunningScriptListView(@NonNull Context context) {
        super(context);
        initView(context,null);
    }

    private void initView(Context mContext, AttributeSet attrs) {
        setLayoutManager(new LinearLayoutManager(mContext,VERTICAL,false));
        runningTaskAdapter=new RunningTaskAdapter();
        setAdapter(runningTaskAdapter);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // 0 is View.VISIBLE, and this callback also fires when an ancestor's visibility changes,
        // so loadData runs on every change to visible.
        if(visibility==0){
            runningTaskAdapter.loadData();
        }
    }

    public RunningScriptListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public RunningScriptListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }
}
