package com.privatra.ui.base;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import com.privatra.autotools.R;

/**
 * The app's screens: the toolbar with a title and a back arrow, typed view look-up, night mode.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @SuppressWarnings("unchecked")
    public <T extends View> T $(int id) {
        return (T) findViewById(id);
    }

    /** The toolbar R.id.toolbar of this screen as its action bar, titled; its back arrow finishes the screen. */
    public void setToolbarTitle(String title) {
        setToolbarTitle(this, R.id.toolbar, title);
    }

    public static void setToolbarTitle(Activity activity, int toolbarId, String title) {
        setToolbarTitle(activity, toolbarId, title, null);
    }

    /** As above; the back arrow runs onBack instead of finishing when onBack is given. */
    public static void setToolbarTitle(Activity activity, int toolbarId, String title, Runnable onBack) {
        Toolbar toolbar = activity.findViewById(toolbarId);
        toolbar.setTitle(title);
        if (activity instanceof AppCompatActivity) {
            ((AppCompatActivity) activity).setSupportActionBar(toolbar);
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> {
            if (onBack != null) {
                onBack.run();
            } else {
                activity.finish();
            }
        });
    }

    /** Night or day theme for the whole app; open screens are recreated in it. */
    public void setNightModeEnabled(boolean enabled) {
        AppCompatDelegate.setDefaultNightMode(enabled ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
