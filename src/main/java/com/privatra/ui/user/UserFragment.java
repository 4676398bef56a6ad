package com.privatra.ui.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.privatra.autotools.core.widget.SettingCloseBottomView;
import com.privatra.widget.user.UserView;

/**
 * The user page: the user header (shown again with the current user each time the page comes back), then the
 * settings and exit entries.
 */
public class UserFragment extends Fragment {
    private UserView userView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        userView = new UserView(getContext());
        column.addView(userView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addBelowUser(column);
        column.addView(new SettingCloseBottomView(getContext()), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        NestedScrollView scroll = new NestedScrollView(getContext());
        scroll.addView(column);
        return scroll;
    }

    /** What the page shows between the user header and the settings: nothing here. */
    protected void addBelowUser(LinearLayout column) {
    }

    @Override
    public void onResume() {
        super.onResume();
        userView.showcurrentdata();
    }
}
