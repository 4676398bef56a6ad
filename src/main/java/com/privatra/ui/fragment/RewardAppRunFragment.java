/*
 * Hosts the reward script run screen. onCreateView inflates the layout, onViewCreated then finds
 * the RewardScriptRunView in it and titles it with the app name, and onPause has the shared
 * RewardAppDataProvide instance save the run configuration.
 */
package com.privatra.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.privatra.autotools.R;
import com.privatra.autotools.core.provide.RewardAppDataProvide;
import com.privatra.autotools.core.widget.RewardScriptRunView;

public class RewardAppRunFragment extends Fragment {

    RewardScriptRunView rewardScriptRunView;
    public RewardAppRunFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_rewardapprun, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initview();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Saving on every pause persists the configuration whenever the fragment leaves the
        // foreground, before any stop or destroy.
        RewardAppDataProvide.getInstance().saveRunConfig();
    }

    private void initview() {

        // getView() returns the inflated layout only after onCreateView has returned, which is why
        // this runs from onViewCreated.
        rewardScriptRunView = getView().findViewById(R.id.rewardscriptrunview);
        rewardScriptRunView.setTitle(AppUtils.getAppName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
