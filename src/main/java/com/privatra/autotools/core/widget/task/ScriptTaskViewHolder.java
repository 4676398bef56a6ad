/*
 * Holds the child views of one script task row in a RecyclerView list, found by id once when the
 * holder is created so they can be filled each time the row is reused.
 */
package com.privatra.autotools.core.widget.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privatra.autotools.R;

public class ScriptTaskViewHolder extends RecyclerView.ViewHolder {
    /**
     * Package-private, so code in this package reads these views directly.
     */
    TextView tvtitle;
    TextView tvnexttime;
    TextView tvset;
    Switch swopen;
    ImageView imdelect;
    LinearLayout ll_switch;

    /**
     * findViewById returns null for any id missing from itemView's layout.
     */
    public ScriptTaskViewHolder(@NonNull View itemView) {
        super(itemView);
        tvtitle = itemView.findViewById(R.id.tv_title);
        tvnexttime = itemView.findViewById(R.id.tv_nexttime);
        tvset = itemView.findViewById(R.id.tv_set);
        swopen = itemView.findViewById(R.id.sw_open);
        imdelect = itemView.findViewById(R.id.im_delect);
        ll_switch = itemView.findViewById(R.id.ll_switch);
    }

    public void bind() {
    }
}
