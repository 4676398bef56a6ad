/*
 * Fragment that inflates the app manager layout. Once the view exists, it looks up the toolbar and
 * the AppManagerView, sets the title, shows or hides the toolbar according to a flag, and asks the
 * view to load its data. The flag is passed to newInstance and read again from the arguments in
 * onCreate.
 */
package com.privatra.autotools.core.widget.appmanager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.privatra.autotools.R;
import com.privatra.theme.widget.ThemeColorToolbar;

public class AppManagerFragment extends Fragment {

    ThemeColorToolbar toolbar;
    AppManagerView appmanagerview;

    private static final String ARG_SHOW_TITLE = "show_title";

    private boolean mShowTitle = true;

    /**
     * The flag is kept in arguments, so a fragment recreated by the system keeps it.
     */
    public static AppManagerFragment newInstance(boolean showTitle) {
        AppManagerFragment appManagerFragment = new AppManagerFragment();
        // The field is set directly and also stored in the arguments, and onCreate later
        // overwrites the field from the arguments.
        appManagerFragment.mShowTitle = showTitle;
        Bundle args = new Bundle();
        args.putBoolean(ARG_SHOW_TITLE, showTitle);
        appManagerFragment.setArguments(args);
        return appManagerFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A fragment created without arguments keeps the default and shows the title.
            mShowTitle = args.getBoolean(ARG_SHOW_TITLE, true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_appmanager, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView, so getView returns the inflated root and the findViewById
        // lookups in initview find their views.
        initview();
    }

    protected void initview() {
        toolbar = (ThemeColorToolbar) (getView().findViewById(R.id.toolbar));
        appmanagerview = (AppManagerView) (getView().findViewById(R.id.appmanagerview));

        toolbar.setTitle("应用管理");
        toolbar.setVisibility(mShowTitle ? View.VISIBLE : View.GONE);

        appmanagerview.loadData();

    }
}
