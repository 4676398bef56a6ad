package com.privatra.widget.labelselection;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag of a label: its start, and each step from one adapter position to another.
 */
public interface OnItemDragListener {
    void onStarDrag(RecyclerView.ViewHolder viewHolder);

    void onItemMove(int starPos, int endPos);
}
