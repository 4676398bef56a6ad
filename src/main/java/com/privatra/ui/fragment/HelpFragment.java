/*
 * Fragment whose whole screen is a HelpView built in code from the fragment's context, with no
 * layout file and nothing kept between calls.
 */
package com.privatra.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.privatra.autotools.core.widget.help.HelpView;

public class HelpFragment extends Fragment {

    public HelpFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        HelpView help=new HelpView(getContext());
        return help;
    }
}
