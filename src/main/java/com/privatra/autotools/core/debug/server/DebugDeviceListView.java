/*
 * Vertical RecyclerView that sets up its own layout manager and DebugDeviceAdapter when
 * constructed, through both constructors calling initView. refreshData hands off to the adapter,
 * which reloads the port list and redraws every row.
 */
package com.privatra.autotools.core.debug.server;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DebugDeviceListView extends RecyclerView {
    RecyclerView.LayoutManager layoutManager;
    DebugDeviceAdapter adapter;
    public DebugDeviceListView(Context context) {
        super(context);
        initView(context, null);
    }
    public DebugDeviceListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public void initView(Context context, AttributeSet attrs) {
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        setLayoutManager(layoutManager);
        adapter = new DebugDeviceAdapter(context );
        setAdapter(adapter);
    }

    public void refreshData() {
        adapter.refreshData();
    }
}
