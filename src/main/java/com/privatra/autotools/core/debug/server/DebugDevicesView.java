/*
 * Expandable list section titled "设备" that shows debug devices. Each getAdapter call builds a new
 * DebugDeviceAdapter, and each such adapter registers itself on the EventBus in its constructor.
 */
package com.privatra.autotools.core.debug.server;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privatra.autotools.core.widget.ExpandableListDataView;

public class DebugDevicesView extends ExpandableListDataView {
    public DebugDevicesView(Context context) {
        super(context);
    }

    public DebugDevicesView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
    protected void loadData() {

    }

    @NonNull
    public RecyclerView.Adapter getAdapter() {
        return new DebugDeviceAdapter(getContext());
    }

    public String getTitle() {
        return "设备";
    }

}
