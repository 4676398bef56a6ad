package com.privatra.autotools.core.accessibility;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.privatra.autotools.core.shell.ProcessShell;
import com.privatra.autotools.runtime.api.AbstractShell;

/**
 * The state of the app's accessibility service in the system settings, and the ways to switch it on.
 */
public class AccessibilityServiceTool {

    private static final Class<?> SERVICE = AccessibilityService.class;

    /** Whether the user has switched the app's accessibility service on in the settings. */
    public static boolean isAccessibilityServiceEnabled(Context context) {
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (TextUtils.isEmpty(enabled)) {
            return false;
        }
        ComponentName service = new ComponentName(context, SERVICE);
        for (String name : enabled.split(":")) {
            if (service.equals(ComponentName.unflattenFromString(name))) {
                return true;
            }
        }
        return false;
    }

    /** The user switches it on in the accessibility settings. */
    public static void enableAccessibilityService() {
        goToAccessibilitySetting();
    }

    public static void goToAccessibilitySetting() {
        openAccessibilityService(Utils.getApp(), SERVICE);
    }

    /** Opens the accessibility settings at the entry of that service. */
    public static void openAccessibilityService(Context context, Class<?> service) {
        Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                .putExtra(":settings:fragment_args_key", new ComponentName(context, service).flattenToString());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Adds the service to the enabled ones through a root shell, then waits up to timeout ms for it
     * to connect. Call it off the main thread.
     */
    public static boolean enableAccessibilityServiceByRootAndWaitFor(long timeout) {
        Context context = Utils.getApp();
        String service = new ComponentName(context, SERVICE).flattenToString();
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        String services = TextUtils.isEmpty(enabled) ? service : isAccessibilityServiceEnabled(context) ? enabled : enabled + ":" + service;
        AbstractShell.Result result = ProcessShell.execCommand(new String[]{
                "settings put secure " + Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES + " '" + services + "'",
                "settings put secure " + Settings.Secure.ACCESSIBILITY_ENABLED + " 1"}, true);
        if (result.code != 0) {
            return false;
        }
        long deadline = SystemClock.uptimeMillis() + timeout;
        while (com.privatra.automator.accessibility.AccessibilityService.Companion.getAccessibilityService() == null) {
            if (SystemClock.uptimeMillis() > deadline) {
                return false;
            }
            SystemClock.sleep(100);
        }
        return true;
    }
}
