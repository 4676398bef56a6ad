// Stand-in for LayoutManagerGroup (com.dingmouren.layoutmanagergroup), which no registry serves: a picker wheel list
// that snaps an item to the middle and shrinks and fades the items away from it.
package com.dingmouren.layoutmanagergroup.picker;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class PickerLayoutManager extends LinearLayoutManager {
    public PickerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        if (view.getOnFlingListener() == null) new LinearSnapHelper().attachToRecyclerView(view);
    }

    private void scaleChildren() {
        boolean vertical = getOrientation() == VERTICAL;
        float mid = (vertical ? getHeight() : getWidth()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            float center = vertical ? (getDecoratedTop(c) + getDecoratedBottom(c)) / 2f : (getDecoratedLeft(c) + getDecoratedRight(c)) / 2f;
            float scale = 1f - 0.5f * Math.min(1f, Math.abs(center - mid) / Math.max(mid, 1f));
            c.setScaleX(scale);
            c.setScaleY(scale);
            c.setAlpha(scale);
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        scaleChildren();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }
}
