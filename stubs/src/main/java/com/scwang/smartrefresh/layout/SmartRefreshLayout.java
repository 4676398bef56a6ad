// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves: hosts its content;
// pulling down at the top calls the refresh listener, pulling up at the end (or reaching it, with auto load-more) the
// load-more listener; the content stays shifted until finishRefresh / finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true, autoLoadMore, refreshing, loading;
    private final int slop, trigger;
    private float downY;
    private int drag; // 1 pulling down, -1 pulling up

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (64 * getResources().getDisplayMetrics().density);
        getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (autoLoadMore && canScroll(this, -1) && !canScroll(this, 1)) loadMore();
        });
    }

    private static boolean canScroll(ViewGroup group, int direction) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View c = group.getChildAt(i);
            if (c.getVisibility() == VISIBLE && (c.canScrollVertically(direction)
                    || c instanceof ViewGroup && canScroll((ViewGroup) c, direction))) return true;
        }
        return false;
    }

    private void shift(float y) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationY(y);
    }

    private void refresh() {
        if (refreshing || loading || refreshListener == null) return;
        refreshing = true;
        shift(trigger / 2f);
        refreshListener.onRefresh(this);
    }

    private void loadMore() {
        if (refreshing || loading || loadMoreListener == null) return;
        loading = true;
        shift(-trigger / 2f);
        loadMoreListener.onLoadMore(this);
    }

    private boolean startDrag(MotionEvent e) {
        float dy = e.getY() - downY;
        if (drag == 0 && !refreshing && !loading) {
            if (dy > slop && enableRefresh && refreshListener != null && !canScroll(this, -1)) drag = 1;
            else if (dy < -slop && loadMoreListener != null && !canScroll(this, 1)) drag = -1;
        }
        return drag != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            drag = 0;
        }
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && startDrag(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float dy = e.getY() - downY;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                drag = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (startDrag(e)) shift(drag > 0 ? Math.min(Math.max(dy, 0), trigger * 2) / 2 : Math.max(Math.min(dy, 0), -trigger * 2) / 2);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                shift(0);
                if (drag > 0 && dy >= trigger) refresh();
                else if (drag < 0 && -dy >= trigger) loadMore();
                drag = 0;
                break;
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> {
            refreshing = false;
            shift(0);
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(() -> {
            loading = false;
            shift(0);
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        autoLoadMore = enabled;
        return this;
    }
}
