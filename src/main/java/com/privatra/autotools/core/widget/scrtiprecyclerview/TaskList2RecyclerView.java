/*
 * Builds a vertical list of expandable task groups. init runs from both constructors and wraps an
 * ExpandableScriptTaskAdapter, which reads an ExpandableTaskDataProvider, in a
 * RecyclerViewExpandableItemManager. It then installs the layout manager, the animator and the
 * decorations. Detaching from the window releases the manager and the wrapped adapter, and the
 * next attach rebuilds them around the same data provider, which is never cleared. The view
 * registers as the group expand and collapse listener, so that an expansion made by the user
 * scrolls that group into view.
 */
package com.privatra.autotools.core.widget.scrtiprecyclerview;

import android.content.Context;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.decoration.ItemShadowDecorator;
import com.h6ah4i.android.widget.advrecyclerview.decoration.SimpleListDividerDecorator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.privatra.autotools.R;

public class TaskList2RecyclerView extends RecyclerView implements RecyclerViewExpandableItemManager.OnGroupCollapseListener, RecyclerViewExpandableItemManager.OnGroupExpandListener{

    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerViewExpandableItemManager mRecyclerViewExpandableItemManager;
    private RecyclerView.Adapter mWrappedAdapter;
    private ExpandableTaskDataProvider mDataProvider;

    private void init() {
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        // expandable item manager
        mRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(null);
        mRecyclerViewExpandableItemManager.setOnGroupExpandListener(this);
        mRecyclerViewExpandableItemManager.setOnGroupCollapseListener(this);

        //adapter
        mDataProvider = new ExpandableTaskDataProvider();
        final ExpandableScriptTaskAdapter myItemAdapter = new ExpandableScriptTaskAdapter(mDataProvider);
        mWrappedAdapter = mRecyclerViewExpandableItemManager.createWrappedAdapter(myItemAdapter);       // wrap for expanding

        final GeneralItemAnimator animator = new RefactoredDefaultItemAnimator();
        // With change animations off, an item updated in place is rebound without a cross-fade.
        animator.setSupportsChangeAnimations(false);

        setLayoutManager(mLayoutManager);
        setAdapter(mWrappedAdapter);  // requires *wrapped* adapter
        setItemAnimator(animator);
        setHasFixedSize(false);

        // additional decorations
        // Lollipop or later has native drop shadow feature. ItemShadowDecorator is only required before it.
        if (!supportsViewElevation()) {
            // The cast holds only while material_shadow_z1 resolves to a nine-patch drawable.
            addItemDecoration(new ItemShadowDecorator((NinePatchDrawable) ContextCompat.getDrawable(getContext(), R.drawable.material_shadow_z1)));
        }
        addItemDecoration(new SimpleListDividerDecorator(ContextCompat.getDrawable(getContext(), R.drawable.list_divider_h), true));

        // The manager is attached last, after the adapter, layout manager and animator are set, so
        // it hooks into the fully configured view.
        mRecyclerViewExpandableItemManager.attachRecyclerView(this);
    }

    public TaskList2RecyclerView(Context context) {
        super(context);
        init();
    }

    public TaskList2RecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private boolean supportsViewElevation() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mRecyclerViewExpandableItemManager != null) {
            // The manager is released and then nulled so that onAttachedToWindow sees null and
            // rebuilds everything when the view returns to a window.
            mRecyclerViewExpandableItemManager.release();
            mRecyclerViewExpandableItemManager = null;
        }
        // The animator and adapter are removed from the view before the wrapper chain is released,
        // so the view keeps no reference to released adapters.
        setItemAnimator(null);
        setAdapter(null);
        if (mWrappedAdapter != null) {
            WrapperAdapterUtils.releaseAll(mWrappedAdapter);
            mWrappedAdapter = null;
        }

        mLayoutManager = null;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This is only true after a detach; on the first attach the objects built in the
        // constructor stay in use. Decorations added in init are not re-added, because detaching
        // never removes them.
        if (mRecyclerViewExpandableItemManager == null) {
            mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

            mRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(null);
            mRecyclerViewExpandableItemManager.setOnGroupExpandListener(this);
            mRecyclerViewExpandableItemManager.setOnGroupCollapseListener(this);

            // The provider created in init is reused, so the data survives a detach and reattach.
            final ExpandableScriptTaskAdapter myItemAdapter = new ExpandableScriptTaskAdapter(mDataProvider);
            mWrappedAdapter = mRecyclerViewExpandableItemManager.createWrappedAdapter(myItemAdapter);

            final GeneralItemAnimator animator = new RefactoredDefaultItemAnimator();
            animator.setSupportsChangeAnimations(false);

            setLayoutManager(mLayoutManager);
            setAdapter(mWrappedAdapter);
            setItemAnimator(animator);

            mRecyclerViewExpandableItemManager.attachRecyclerView(this);
        }
    }

    @Override
    public void onGroupCollapse(int groupPosition, boolean fromUser, Object payload) {

    }

    @Override
    public void onGroupExpand(int groupPosition, boolean fromUser, Object payload) {
        // Only expansions made by the user scroll the list; expansions made from code leave the
        // scroll position as it is.
        if (fromUser) {
            adjustScrollPositionOnGroupExpanded(groupPosition);
        }
    }

    private void adjustScrollPositionOnGroupExpanded(int groupPosition) {
        // The scroll request uses the child row height plus 16dp margins converted to pixels. At
        // density 2.0, 16 * 2.0 gives 32 px at the top and 32 px at the bottom.
        int childItemHeight = getContext().getResources().getDimensionPixelSize(R.dimen.list_item_height);
        int topMargin = (int) (getContext().getResources().getDisplayMetrics().density * 16); // top-spacing: 16dp
        int bottomMargin = topMargin; // bottom-spacing: 16dp

        mRecyclerViewExpandableItemManager.scrollToGroup(groupPosition, childItemHeight, topMargin, bottomMargin);
    }

    public void refreshData(){
        // This still works after a detach, because mDataProvider is never set to null.
        mDataProvider.refreshData();
    }
}
