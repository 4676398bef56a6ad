/*
 * Holds the views of one history row, looked up once by id when the RecyclerView creates the
 * holder, so binding code can set day, time, name and description text and attach run and delete
 * handlers without searching the view tree again.
 */
package com.privatra.autotools.core.widget.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperButton;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.privatra.autotools.R;

public class HistoryUsageViewHolder extends RecyclerView.ViewHolder {
    public AppCompatTextView tv_day;
    public AppCompatTextView tv_time;
    public AppCompatTextView tv_name;
    public ExpandableTextView tv_desc;
    public SuperButton bt_run;
    public SuperButton bt_delect;

    public HistoryUsageViewHolder(@NonNull View itemView) {
        super(itemView);
        // Each cast assumes the item layout declares that view type, and findViewById returns null
        // for an id the layout lacks.
        tv_day = (AppCompatTextView) itemView.findViewById(R.id.tv_day);
        tv_time = (AppCompatTextView) itemView.findViewById(R.id.tv_time);
        tv_name = (AppCompatTextView) itemView.findViewById(R.id.tv_name);
        tv_desc = (ExpandableTextView) itemView.findViewById(R.id.tv_desc);
        bt_run = (SuperButton) itemView.findViewById(R.id.bt_run);
        bt_delect = (SuperButton) itemView.findViewById(R.id.bt_delect);
    }
}
