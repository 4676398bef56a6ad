package com.privatra.autotools.core.widget.scrtiprecyclerview;

import com.blankj.utilcode.util.ThreadUtils;
import com.privatra.autotools.core.room.entity.ScriptTask;
import com.privatra.autotools.core.task.TaskManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The groups of the expandable task list, the TaskManager task lists "任务" (all stored tasks) and
 * "运行中", with their tasks; refreshData reads them again off the main thread.
 */
public class ExpandableTaskDataProvider {
    private static final String[] GROUPS = {"任务", "运行中"};
    private List<List<ScriptTask>> mChildren = Collections.emptyList();
    private Runnable mOnDataChanged;

    public ExpandableTaskDataProvider() {
        refreshData();
    }

    public void refreshData() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<List<ScriptTask>>>() {
            @Override
            public List<List<ScriptTask>> doInBackground() {
                List<List<ScriptTask>> children = new ArrayList<>();
                for (String group : GROUPS) {
                    children.add(TaskManager.getInstance().getTaskList(group));
                }
                return children;
            }

            @Override
            public void onSuccess(List<List<ScriptTask>> children) {
                mChildren = children;
                if (mOnDataChanged != null) {
                    mOnDataChanged.run();
                }
            }
        });
    }

    /** Run on the main thread each time a refresh has brought new data. */
    void setOnDataChanged(Runnable onDataChanged) {
        mOnDataChanged = onDataChanged;
    }

    public int getGroupCount() {
        return mChildren.size();
    }

    public String getGroupName(int groupPosition) {
        return GROUPS[groupPosition];
    }

    public int getChildCount(int groupPosition) {
        return mChildren.get(groupPosition).size();
    }

    public ScriptTask getChild(int groupPosition, int childPosition) {
        return mChildren.get(groupPosition).get(childPosition);
    }
}
