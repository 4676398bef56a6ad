package com.privatra.autotools.execution;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.privatra.autotools.core.script.Scripts;

/**
 * A page made by a script: runs its script (any form Scripts.runstring takes) when the page is built and shows
 * how the run ended — the script's result, or its error.
 */
public class ScriptExecuteFragment extends Fragment {
    private static final String ARG_SCRIPT = "script";
    private TextView tvResult;

    public static ScriptExecuteFragment newInstance(String script) {
        ScriptExecuteFragment fragment = new ScriptExecuteFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SCRIPT, script);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tvResult = new TextView(getContext());
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        tvResult.setPadding(padding, padding, padding, padding);
        return tvResult;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView result = tvResult;
        Scripts.runstring(requireArguments().getString(ARG_SCRIPT), null, new ScriptExecutionListener() {
            @Override
            public void onSuccess(ScriptExecution execution, Object value) {
                result.post(() -> result.setText(String.valueOf(value)));
            }

            @Override
            public void onException(ScriptExecution execution, Throwable e) {
                result.post(() -> result.setText(String.valueOf(e.getMessage())));
            }
        });
    }
}
