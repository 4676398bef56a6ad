// Stand-in for LayoutManagerGroup (com.dingmouren.layoutmanagergroup), which no registry serves: a horizontal banner,
// one page at a time, that moves to the next page every few seconds and wraps after the given number of items.
package com.dingmouren.layoutmanagergroup.banner;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class BannerLayoutManager extends LinearLayoutManager {
    private static final long INTERVAL = 3000;
    private final RecyclerView recyclerView;
    private final int realCount;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = realCount > 0 ? Math.min(realCount, getItemCount()) : getItemCount();
            if (count > 1) recyclerView.smoothScrollToPosition((findFirstVisibleItemPosition() + 1) % count);
            recyclerView.postDelayed(this, INTERVAL);
        }
    };

    public BannerLayoutManager(Context context, RecyclerView recyclerView, int realCount) {
        super(context, HORIZONTAL, false);
        this.recyclerView = recyclerView;
        this.realCount = realCount;
        if (recyclerView.getOnFlingListener() == null) new PagerSnapHelper().attachToRecyclerView(recyclerView);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.removeCallbacks(next);
        view.postDelayed(next, INTERVAL);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeCallbacks(next);
    }
}
