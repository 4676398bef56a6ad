/*
 * Holds one help group row: icon, title, nested article list and an expand indicator. Tapping the
 * title or the indicator toggles the article list.
 */
package com.privatra.autotools.core.widget.help;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privatra.autotools.R;
import com.privatra.autotools.core.widget.expandable.ExpandableItemIndicator;

public class HelpViewHolder extends RecyclerView.ViewHolder {

    public ImageView icon;
    public TextView title;
    public RecyclerView recyclerView;
    public ExpandableItemIndicator indicator;
    /**
     * Starts collapsed, so the first tap expands. The state lives in the holder, not in the item,
     * so a recycled holder keeps its state for its new position.
     */
    private Boolean expandable = false;

    public HelpViewHolder(@NonNull View itemView) {
        super(itemView);

        indicator = itemView.findViewById(R.id.indicator);
        icon = itemView.findViewById(R.id.icon);
        title = itemView.findViewById(R.id.title);
        recyclerView = itemView.findViewById(R.id.rv_data);

        title.setOnClickListener(view -> toggle());
        indicator.setOnClickListener(view -> toggle());

    }

    public void toggle(){
            // The indicator and the list visibility both follow this single flag, so they stay in
            // step.
            expandable = !expandable;
            indicator.setExpandedState(expandable, true);
            recyclerView.setVisibility(expandable?View.VISIBLE:View.GONE);
    }

}
