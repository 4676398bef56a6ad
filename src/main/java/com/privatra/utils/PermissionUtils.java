package com.privatra.utils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.PowerManager;
import android.os.Process;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.Utils;
import com.privatra.automator.receiver.AdminReceiver;
import com.privatra.constant.MyPermissionConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's permission state, read from Android, and the screens or requests that change it.
 * Names may be permissions or MyPermissionConstants group names ("STORAGE", …).
 */
public class PermissionUtils {

    private static Context app() {
        return Utils.getApp();
    }

    private static String[] expand(String... names) {
        List<String> permissions = new ArrayList<>();
        for (String name : names) {
            permissions.addAll(Arrays.asList(MyPermissionConstants.getPermissions(name)));
        }
        return permissions.toArray(new String[0]);
    }

    /** True when every named permission is granted. */
    public static boolean isGranted(String... permissions) {
        for (String permission : expand(permissions)) {
            if (app().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** A runtime request for the named permissions; add a callback, then request(). */
    public static com.blankj.utilcode.util.PermissionUtils permission(String... permissions) {
        return com.blankj.utilcode.util.PermissionUtils.permission(expand(permissions));
    }

    public static boolean isDeviceAdmin() {
        DevicePolicyManager dpm = (DevicePolicyManager) app().getSystemService(Context.DEVICE_POLICY_SERVICE);
        List<ComponentName> admins = dpm.getActiveAdmins();
        if (admins != null) {
            for (ComponentName admin : admins) {
                if (admin.getPackageName().equals(app().getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Asks the user to make the app (its AdminReceiver) a device administrator. */
    public static void requestDeviceAdmin() {
        start(deviceAdminRequest());
    }

    public static void requestDeviceAdmin(Activity activity) {
        activity.startActivity(deviceAdminRequest());
    }

    private static Intent deviceAdminRequest() {
        return new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
                .putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, new ComponentName(app(), AdminReceiver.class));
    }

    public static boolean isIgnoreBatteryOptimization() {
        PowerManager pm = (PowerManager) app().getSystemService(Context.POWER_SERVICE);
        return pm.isIgnoringBatteryOptimizations(app().getPackageName());
    }

    public static void ignoreBatteryOptimization() {
        start(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, packageUri()));
    }

    public static boolean canDrawOverlays() {
        return Settings.canDrawOverlays(app());
    }

    public static void manageDrawOverlays() {
        start(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri()));
    }

    public static boolean canWriteSettings() {
        return Settings.System.canWrite(app());
    }

    public static void manageWriteSettings() {
        start(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, packageUri()));
    }

    public static boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(app()).areNotificationsEnabled();
    }

    public static boolean isNotificationListenerEnable() {
        return NotificationManagerCompat.getEnabledListenerPackages(app()).contains(app().getPackageName());
    }

    /** Whether the app op (e.g. "android:get_usage_stats") is allowed for this app. */
    public static boolean isOpPermissionGranted(Context context, String op) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return appOps.checkOpNoThrow(op, Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    public static boolean isPackageUsageState() {
        return isOpPermissionGranted(app(), AppOpsManager.OPSTR_GET_USAGE_STATS);
    }

    private static Uri packageUri() {
        return Uri.parse("package:" + app().getPackageName());
    }

    private static void start(Intent intent) {
        app().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
