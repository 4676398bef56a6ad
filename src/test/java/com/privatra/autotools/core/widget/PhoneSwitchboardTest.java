package com.privatra.autotools.core.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.PowerManager;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.Utils;
import com.lzf.easyfloat.EasyFloat;
import com.privatra.automator.notification.NotificationListenerService;
import com.privatra.automator.receiver.AdminReceiver;
import com.privatra.autotools.R;
import com.privatra.autotools.core.accessibility.AccessibilityService;
import com.privatra.autotools.core.floatmenu.FloatyWindowManger;
import com.privatra.autotools.core.foreground.ForegroundService;
import com.privatra.autotools.testing.Screens;
import com.privatra.autotools.testing.ShadowConnectedAccessibilityService;
import com.privatra.constant.Pref;
import com.privatra.ui.fragment.ServiceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowConnectedAccessibilityService.class)
public class PhoneSwitchboardTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private RecyclerView board;

    private View row(int title) {
        board.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
        board.layout(0, 0, 1080, 9000);
        for (int i = 0; i < board.getChildCount(); i++) {
            TextView text = board.getChildAt(i).findViewById(R.id.title);
            if (app.getString(title).contentEquals(text.getText()) && board.getChildAt(i).findViewById(R.id.sw) != null) return board.getChildAt(i);
        }
        throw new AssertionError("no row " + app.getString(title));
    }

    private boolean checked(int title) {
        return ((android.widget.CompoundButton) row(title).findViewById(R.id.sw)).isChecked();
    }

    private void toggle(int title) {
        row(title).findViewById(R.id.sw).performClick();
        ShadowLooper.idleMainLooper();
    }

    private String nextScreen() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getAction();
    }

    private void sync() {
        board.setVisibility(View.GONE);
        board.setVisibility(View.VISIBLE);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void rowsShowAndToggleTheRealState() {
        Utils.init(app);
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ServiceFragment()).commitNow();
        board = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ComponentName admin = new ComponentName(app, AdminReceiver.class);
        DevicePolicyManager dpm = app.getSystemService(DevicePolicyManager.class);

        // The real state, read each time the board is shown.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(app, AccessibilityService.class).flattenToString());
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationListenerService.class).flattenToString());
        NotificationListenerService listener = Robolectric.setupService(NotificationListenerService.class);
        listener.onListenerConnected();
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        shadowOf(dpm).setActiveAdmin(admin);
        Pref.setForgrounServiceEnable(true);
        // Usage access at its default, as on a fresh install (Robolectric answers "allowed" for an op never set).
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        sync();
        for (int on : new int[]{R.string.text_accessibility_service, R.string.text_notification_permission, R.string.text_ignorebatterypermisson,
                R.string.text_deviceadmin, R.string.text_foreground_service}) {
            assertTrue(app.getString(on), checked(on));
        }
        for (int off : new int[]{R.string.text_developer_floating_window, R.string.text_floating_window, R.string.text_point_float,
                R.string.text_usage_stats_permission, R.string.text_shizuku}) {
            assertFalse(app.getString(off), checked(off));
        }

        // Accessibility: switching off turns the running service off; switching on (off in the settings) opens them.
        AccessibilityService accessibility = ShadowConnectedAccessibilityService.connect();
        toggle(R.string.text_accessibility_service);
        assertNull(com.privatra.automator.accessibility.AccessibilityService.Companion.getAccessibilityService());
        assertNull(nextScreen());
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "");
        toggle(R.string.text_accessibility_service);
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, nextScreen());

        // The foreground notification: off only once the dialog is confirmed; on starts it.
        toggle(R.string.text_foreground_service);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(ForegroundService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(Pref.isForegroundServiceEnabled());
        toggle(R.string.text_foreground_service);
        assertEquals(ForegroundService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(Pref.isForegroundServiceEnabled());

        // Floating windows (overlay allowed).
        ShadowSettings.setCanDrawOverlays(true);
        toggle(R.string.text_developer_floating_window);
        assertTrue(FloatyWindowManger.INSTANCE.isDevelopCircularMenuShowing());
        toggle(R.string.text_developer_floating_window);
        assertFalse(FloatyWindowManger.INSTANCE.isDevelopCircularMenuShowing());
        toggle(R.string.text_floating_window);
        assertTrue(FloatyWindowManger.INSTANCE.isCircularUserShortCutMenuShowing());
        FloatyWindowManger.INSTANCE.hideCircularUserShortcutMenu();
        ShadowLooper.idleMainLooper();
        assertFalse(checked(R.string.text_floating_window));
        toggle(R.string.text_point_float);
        assertTrue(EasyFloat.appFloatIsShow("pointfloat"));
        toggle(R.string.text_point_float);
        assertFalse(EasyFloat.appFloatIsShow("pointfloat"));

        // Battery exemption can only be asked for; notification access only changed in the settings.
        toggle(R.string.text_ignorebatterypermisson);
        assertTrue(checked(R.string.text_ignorebatterypermisson));
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), false);
        sync();
        toggle(R.string.text_ignorebatterypermisson);
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, nextScreen());
        toggle(R.string.text_notification_permission);
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, nextScreen());

        // Device admin: off after the confirmation, on through the system's request for this app's admin.
        toggle(R.string.text_deviceadmin);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertFalse(dpm.isAdminActive(admin));
        toggle(R.string.text_deviceadmin);
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.getAction());
        assertEquals(admin, request.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));

        // Shizuku is not installed: the dialog offers its download page (in a browser).
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getString(R.string.text_url_shizuku))), browser);
        toggle(R.string.text_shizuku);
        Dialog install = ShadowDialog.getLatestDialog();
        assertTrue(install.isShowing());
        Screens.withText(install.getWindow().getDecorView(), "确定").performClick();
        Intent download = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getString(R.string.text_url_shizuku), download.getDataString());
        listener.onListenerDisconnected();
    }

}
