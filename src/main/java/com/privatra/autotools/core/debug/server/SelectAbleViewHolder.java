package com.privatra.autotools.core.debug.server;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privatra.autotools.R;

/**
 * A row that can be picked (its text) and switched on or off.
 */
public class SelectAbleViewHolder extends RecyclerView.ViewHolder {
    public TextView msgView;
    public CompoundButton aSwitch;

    public SelectAbleViewHolder(View itemView) {
        super(itemView);
        msgView = itemView.findViewById(R.id.tv_msg);
        aSwitch = itemView.findViewById(R.id.sw_select);
    }
}
