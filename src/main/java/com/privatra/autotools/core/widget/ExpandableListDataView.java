package com.privatra.autotools.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privatra.autotools.R;
import com.privatra.autotools.core.widget.expandable.ExpandableItemIndicator;

/**
 * A titled list that a tap on its title row opens and closes. Subclasses name the title, give the
 * adapter (asked for when the list first opens) and load its data each time it opens; they may add
 * their own views (a count, buttons) to the title row's horizontalScrollView.
 */
public abstract class ExpandableListDataView extends LinearLayout {
    protected ViewGroup horizontalScrollView;
    protected TextView titleView;
    protected RecyclerView recyclerView;
    protected ExpandableItemIndicator indicator;
    private boolean expanded;

    public ExpandableListDataView(Context context) {
        this(context, null);
    }

    public ExpandableListDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        onCreateView();
    }

    public void onCreateView() {
        inflate(getContext(), R.layout.view_expandable_list_data, this);
        indicator = findViewById(R.id.indicator);
        titleView = findViewById(R.id.title);
        horizontalScrollView = findViewById(R.id.ll_title_tools);
        recyclerView = findViewById(R.id.rv_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        titleView.setText(getTitle());
        findViewById(R.id.ll_title).setOnClickListener(v -> setExpanded(!expanded));
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expand) {
        expanded = expand;
        indicator.setExpandedState(expand, true);
        if (expand) {
            if (recyclerView.getAdapter() == null) {
                recyclerView.setAdapter(getAdapter());
            }
            loadData();
        }
        recyclerView.setVisibility(expand ? View.VISIBLE : View.GONE);
    }

    public abstract RecyclerView.Adapter getAdapter();

    protected abstract void loadData();

    public abstract String getTitle();
}
