/*
 * Fragment whose whole view is a ServiceSwitchView, built from the fragment's context each time
 * onCreateView runs, with no layout file or state involved.
 */
package com.privatra.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.privatra.autotools.core.widget.ServiceSwitchView;

public class ServiceFragment extends Fragment {

    public ServiceFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return new ServiceSwitchView(getContext());
    }
}
