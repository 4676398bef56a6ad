/*
 * Fragment that shows script history by building a ScriptHistoryUsageView in code and returning it
 * as the root view.
 */
package com.privatra.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.privatra.autotools.core.widget.ScriptHistoryUsageView;

public class HistoryFragment extends Fragment {

    /**
     * Replaced by a new instance each time onCreateView runs, so it always points at the view from
     * the latest creation.
     */
    ScriptHistoryUsageView scriptHistoryUsageView;

    public HistoryFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        scriptHistoryUsageView = new ScriptHistoryUsageView(getContext());
        return scriptHistoryUsageView;
    }
}
