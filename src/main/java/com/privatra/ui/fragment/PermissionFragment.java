/*
 * Fragment whose entire view is a PermissionLocalView, created from the fragment's context on
 * every onCreateView call; the fragment keeps no reference to it.
 */
package com.privatra.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.privatra.autotools.core.widget.PermissionLocalView;

public class PermissionFragment extends Fragment {

    public PermissionFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return new PermissionLocalView(getContext());
    }
}
