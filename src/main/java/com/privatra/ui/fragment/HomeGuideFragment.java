/*
 * Fragment that inflates the guide layout and looks up its bar-button list and help view by id.
 * Neither view is configured here, so what they show comes from the layout and the widgets
 * themselves.
 */
package com.privatra.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.privatra.autotools.R;
import com.privatra.autotools.core.widget.help.HelpView;
import com.privatra.widget.barbutton.BarButtonListView;

public class HomeGuideFragment extends Fragment{
    View rootview;
    private HelpView helpView;
    private BarButtonListView barButtonListView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootview = inflater.inflate(R.layout.fragment_guide, container, false);

        barButtonListView=rootview.findViewById(R.id.barButtonlist);
        helpView=rootview.findViewById(R.id.helpview);

        return rootview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
