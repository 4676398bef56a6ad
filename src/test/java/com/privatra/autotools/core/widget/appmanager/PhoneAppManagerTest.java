package com.privatra.autotools.core.widget.appmanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.privatra.autotools.R;
import com.privatra.autotools.testing.AppServers;
import com.privatra.autotools.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneAppManagerTest {

    private static void install(String pkg, String label) throws Exception {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        pm.installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void listsSearchesSelectsAndLaunchesApps() throws Exception {
        install("com.example.notes", "Notes");
        install("com.example.weather", "Weather");
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, AppManagerFragment.newInstance(true)).commitNow();
        AppManagerView view = activity.findViewById(R.id.appmanagerview);
        RecyclerView list = view.findViewById(R.id.rv_apps);
        AppOperator operator = AppOperator.getAppOperator();

        AppServers.waitFor(() -> operator.getShowSize() >= 3);
        layout(list);
        assertEquals(operator.getShowSize(), list.getAdapter().getItemCount());

        view.findViewById(R.id.tv_search).performClick();
        MaterialDialog search = (MaterialDialog) ShadowDialog.getLatestDialog();
        search.getInputEditText().setText("NOTES");
        search.getActionButton(DialogAction.POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        layout(list);
        assertEquals(1, list.getChildCount());
        assertEquals("Notes", ((TextView) list.getChildAt(0).findViewById(R.id.tv_appname)).getText().toString());

        list.getChildAt(0).findViewById(R.id.cb_select).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("com.example.notes", operator.getCurrentShowSelectAppInfo().get(0).getPackageName());

        layout(list);
        list.getChildAt(0).findViewById(R.id.im_more).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        Screens.withText(menu.getWindow().getDecorView(), "启动").performClick();
        Intent launched = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.example.notes", launched.getComponent().getPackageName());
    }
}
