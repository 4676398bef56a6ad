package com.privatra.ui.doc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.privatra.autotools.core.widget.help.HelpView;

/**
 * The help and tutorial page: the help groups of the config's help list.
 */
public class DocsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new HelpView(getContext());
    }
}
