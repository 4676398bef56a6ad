/*
 * Fragment showing the activity list; it builds one ActivityRecyclerView in onCreate and serves
 * that view.
 */
package com.privatra.ui.cointask;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.privatra.widget.taskactivity.ActivityRecyclerView;

/**
 * 活动列表
 */
public class ActivityFragment extends Fragment {
    ActivityRecyclerView activityListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per fragment, so onCreateView returns this same instance each time it runs.
        activityListView = new ActivityRecyclerView(this.getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return activityListView;
    }

}
