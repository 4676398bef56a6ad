package com.privatra.autotools.core.widget.scrtiprecyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.privatra.autotools.R;
import com.privatra.autotools.core.room.entity.ScriptTask;
import com.privatra.autotools.core.widget.expandable.ExpandableItemIndicator;

/**
 * Task groups of an ExpandableTaskDataProvider as expandable rows (title and task count), their
 * tasks as child rows (name and next run time); a tap on a group opens or closes it.
 */
public class ExpandableScriptTaskAdapter extends AbstractExpandableItemAdapter<ExpandableScriptTaskAdapter.GroupViewHolder, ExpandableScriptTaskAdapter.ChildViewHolder> {
    private final ExpandableTaskDataProvider mProvider;

    public ExpandableScriptTaskAdapter(ExpandableTaskDataProvider provider) {
        mProvider = provider;
        // the expandable item manager requires stable ids
        setHasStableIds(true);
        provider.setOnDataChanged(this::notifyDataSetChanged);
    }

    @Override
    public int getGroupCount() {
        return mProvider.getGroupCount();
    }

    @Override
    public int getChildCount(int groupPosition) {
        return mProvider.getChildCount(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateGroupViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_task_group, parent, false));
    }

    @NonNull
    @Override
    public ChildViewHolder onCreateChildViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_task_child, parent, false));
    }

    @Override
    public void onBindGroupViewHolder(@NonNull GroupViewHolder holder, int groupPosition, int viewType) {
        holder.title.setText(mProvider.getGroupName(groupPosition) + " (" + mProvider.getChildCount(groupPosition) + ")");
        holder.indicator.setExpandedState(holder.getExpandState().isExpanded(), holder.getExpandState().hasExpandedStateChanged());
    }

    @Override
    public void onBindChildViewHolder(@NonNull ChildViewHolder holder, int groupPosition, int childPosition, int viewType) {
        ScriptTask task = mProvider.getChild(groupPosition, childPosition);
        holder.title.setText(task.getName());
        if (task.isTimeopen()) {
            holder.nexttime.setVisibility(View.VISIBLE);
            holder.nexttime.setText("下次运行：" + TimeUtils.millis2String(task.getNextTime(), TimeUtils.getSafeDateFormat("MM-dd HH:mm")));
        } else {
            holder.nexttime.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(@NonNull GroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        return true;
    }

    static class GroupViewHolder extends AbstractExpandableItemViewHolder {
        final TextView title;
        final ExpandableItemIndicator indicator;

        GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            indicator = itemView.findViewById(R.id.indicator);
        }
    }

    static class ChildViewHolder extends AbstractExpandableItemViewHolder {
        final TextView title;
        final TextView nexttime;

        ChildViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            nexttime = itemView.findViewById(R.id.tv_nexttime);
        }
    }
}
