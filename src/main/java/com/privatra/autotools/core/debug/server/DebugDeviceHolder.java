/*
 * Caches the views of one device row so DebugDeviceAdapter can bind name, IP, selection checkbox
 * and debug button without repeated lookups; the fields are public for that adapter.
 */
package com.privatra.autotools.core.debug.server;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privatra.autotools.R;

public class DebugDeviceHolder extends   RecyclerView.ViewHolder {
    public TextView name ;
    public TextView state;
    public TextView debug;
    public TextView ip;
    public CheckBox select ;
    public  DebugDeviceHolder (View view) {
        super(view);
        this.name = (TextView) view.findViewById(R.id.tv_name);
        this.ip = (TextView) view.findViewById(R.id.tv_ip);
        this.state= (TextView) view.findViewById(R.id.tv_info);
        this.debug = (TextView) view.findViewById(R.id.tv_debug);
        this.select = (CheckBox) view.findViewById(R.id.cb_select);

    }
}
