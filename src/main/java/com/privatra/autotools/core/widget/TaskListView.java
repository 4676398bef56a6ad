/*
 * Shows the script task list inside an expandable list view and keeps a task-count label next to
 * it. onCreateView builds the adapter and the label, then loads the data through the adapter.
 * While the view is attached to a window, it listens on the default EventBus for
 * ScriptTaskDataChange events and refreshes the count from the database.
 */
package com.privatra.autotools.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privatra.autotools.core.room.AppDatabase;
import com.privatra.autotools.core.room.ScriptTaskDataChange;
import com.privatra.autotools.core.widget.task.ScriptTaskAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskListView extends ExpandableListDataView {
    ScriptTaskAdapter scriptTaskAdapter;
    TextView shownumber;

    public TaskListView(Context context) {
        this(context, null);
    }

    public TaskListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String getTitle() {
        return "任务列表";
    }


    @Override
    public void onCreateView() {
        // Registered in onAttachedToWindow and unregistered in onDetachedFromWindow, so the count
        // label only gets ScriptTaskDataChange updates while this view is attached.
        super.onCreateView();
        // The adapter must exist before loadData runs, because loadData only delegates to it.
        scriptTaskAdapter = new ScriptTaskAdapter(getContext());
        shownumber = new TextView(getContext());
        // The label is added to the inherited horizontal scroll row. Its text is the database task
        // count followed by a unit suffix.
        horizontalScrollView.addView(shownumber);
        shownumber.setText(String.format("%d 个  ", AppDatabase.getInstance().getScriptTaskSize()));
        loadData();
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return scriptTaskAdapter;
    }

    @Override
    protected void loadData() {
        scriptTaskAdapter.loadData();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataChange(ScriptTaskDataChange event) {
        shownumber.setText(String.format("%d 个  ", AppDatabase.getInstance().getScriptTaskSize()));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus throws if the same subscriber registers twice, so re-attaching without a detach
        // in between would fail without this check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }
}
