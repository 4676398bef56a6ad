package com.privatra.ui.user;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.privatra.autotools.core.widget.ScriptToolsView;

/**
 * The script developer's user page: the user page with the script tools under the user header.
 */
public class DevelopUserFragment extends UserFragment {

    @Override
    protected void addBelowUser(LinearLayout column) {
        column.addView(new ScriptToolsView(getContext()), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
