package com.privatra.autotools.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.privatra.autotools.core.widget.adapter.ServiceSwitchAdapter;

/**
 * Expandable section titled "权限列表" whose rows come from a ServiceSwitchAdapter built at
 * construction.
 */
public class PermissionSwitchListView extends ExpandableListDataView{
    ServiceSwitchAdapter serviceSwitchAdapter;
    public PermissionSwitchListView(Context context) {
        this(context,null);

    }

    public PermissionSwitchListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        serviceSwitchAdapter = new ServiceSwitchAdapter(context,null);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return serviceSwitchAdapter;
    }

    @Override
    protected void loadData() {
        // Loading only re-syncs the adapter's switch states; it adds or removes no rows.
        serviceSwitchAdapter.syncSwitchState();
    }

    @Override
    public String getTitle() {
        return "权限列表";
    }
}
