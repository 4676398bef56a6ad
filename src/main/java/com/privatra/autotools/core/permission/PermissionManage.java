/*
 * Maps permission keys, written as Chinese or English aliases, to a status check and to a request
 * action. isAllow reports whether the capability behind a key is available now, and
 * allowPermission opens the matching settings screen, runtime prompt or capture request. Both
 * methods switch on nearly the same key set, so a new alias must be added to both for the check
 * and the request to agree. Keys that neither method knows fall back to app-level data: isAllow
 * reads a stored boolean and allowPermission runs a configured script.
 */
package com.privatra.autotools.core.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.privatra.automator.notification.NotificationListenerService;
import com.privatra.autotools.core.accessibility.AccessibilityService;
import com.privatra.autotools.core.accessibility.AccessibilityServiceTool;
import com.privatra.autotools.core.auto.DeveloperAutoJs;
import com.privatra.autotools.core.screencapture.ScreenCaptureRequester;
import com.privatra.autotools.core.script.Scripts;
import com.privatra.config.AppConfigManager;
import com.privatra.constant.MyPermissionConstants;
import com.privatra.utils.FastSPUtils;
import com.privatra.utils.IntentUtils;
import com.privatra.utils.PermissionUtils;

public class PermissionManage {



    /**
     * Matching is exact and case-sensitive, so "storage" and "STORAGE" reach the storage case but
     * "Storage" falls to the default branch. A null key throws NullPointerException from the
     * string switch. The result starts as false, so a case that assigns nothing reports false.
     */
    public static boolean isAllow(Context context, String key) {
        boolean value = false;
        switch (key) {
            case "无障碍":
            case "ACCESSIBILITY":
                value = AccessibilityServiceTool.isAccessibilityServiceEnabled(context);
                break;
            case "设备管理":
            case "设备所有者":
            case "设备管理者":
            case "DEVICEADMIN":
                value = PermissionUtils.isDeviceAdmin();
                break;
            case "存储":
            case "STORAGE":
            case "storage":
            // For the screen-capture aliases this method checks the storage group, while
            // allowPermission starts a capture request for the same keys.
            case "截屏":
            case "录屏":
            case "capture":
                value = PermissionUtils.isGranted(MyPermissionConstants.GROUP_STORAGE);
                break;
            case "忽略电池":
            case "忽略电池优化":
            case "IGNOREBATTERY":
                // Battery optimization exemption exists only from Android M on, so older releases
                // report true without any call; on SDK 22, for example, the result is true.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    value = PermissionUtils.isIgnoreBatteryOptimization();
                } else {
                    value = true;
                }
                break;
            case "悬浮":
            case "float":
            case "floaty":
            case "FLOATY":
            case "悬浮窗":
                value = PermissionUtils.canDrawOverlays();
                break;
            case "设置":
            case "系统设置":
            case "系统写入设置":
            case "SETTING":
                value = PermissionUtils.canWriteSettings();
                break;
            case "通知":
                value = PermissionUtils.isNotificationEnabled();
                break;
            case "通知所有权":
            case "NOTIFICATION":
                // Counts as granted only while NotificationListenerService.Companion holds a
                // non-null instance.
                value = NotificationListenerService.Companion.getInstance() != null;
                break;
            case "相机":
            case "CAMMER":
                value = PermissionUtils.isGranted(Manifest.permission.CAMERA);
                break;
            case "录音":
            case "VOICE":
            case "audio":
                value = PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO);
                break;
            case "电话":
            case "CALL":
                value = PermissionUtils.isGranted(MyPermissionConstants.GROUP_PHONE);
                break;
            case "短信":
            case "MESSAGE":
                value = PermissionUtils.isGranted(MyPermissionConstants.GROUP_SMS);
                break;
            case "地址":
            case "定位":
            case "LOCATION":
                value = PermissionUtils.isGranted(MyPermissionConstants.GROUP_LOCATION);
                break;
            case "应用使用记录":
            case "USAGESTATE":
                value = PermissionUtils.isPackageUsageState();
                break;
            case "快捷方式":
            case "SHORTCUT":
            case "opencv":
            case "OpenCv":
                // These keys assign nothing, so isAllow always returns false for them.
                break;
            default:
                // Unknown keys are read as stored boolean flags. For example, isAllow(ctx,
                // "myFlag") returns the value saved under "myFlag", or false if nothing was saved.
                value = FastSPUtils.getInstance().getBoolean(key,false);
                break;
        }

        return value;
    }

    /**
     * Starts the grant flow for a key, using the same aliases as isAllow. It returns no outcome,
     * so callers must query isAllow afterwards to learn whether access was granted.
     */
    public static void allowPermission(Context context, String key) {
        switch (key) {
            case "无障碍":
            case "ACCESSIBILITY":
                AccessibilityServiceTool.openAccessibilityService(context, AccessibilityService.class);
                break;
            case "设备管理":
            case "设备所有者":
            case "设备管理者":
            case "DEVICEADMIN":
                PermissionUtils.requestDeviceAdmin();
                break;
            case "存储":
            case "storage":
            case "STORAGE":
                // Builds a request for the whole storage permission group and starts it with
                // request().
                PermissionUtils.permission(MyPermissionConstants.GROUP_STORAGE)
                        .request();
                break;
            case "忽略电池":
            case "忽略电池优化":
            case "IGNOREBATTERY":
                // Below Android M there is no exemption to request, which matches the true that
                // isAllow reports there, so nothing is done.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PermissionUtils.ignoreBatteryOptimization();
                }
                break;
            case "悬浮":
            case "float":
            case "floaty":
            case "FLOATY":
            case "悬浮窗":
                PermissionUtils.manageDrawOverlays();
                break;
            case "设置":
            case "系统设置":
            case "系统写入设置":
            case "SETTING":
                PermissionUtils.manageWriteSettings();
                break;
            case "通知所有权":
            case "NOTIFICATION":
                // Notification listener access is granted in system settings, so a long toast
                // names this app for the user to tick before that settings screen opens.
                ToastUtils.showLong("勾选"+ AppUtils.getAppName());
                IntentUtils.toNotificationAccessSetting();
                break;
            // No request is made for this key.
            case "通知":
                break;
            case "相机":
            case "CAMMER":
                // Camera and microphone are requested as permission groups, while isAllow checks
                // single manifest permissions for these keys.
                PermissionUtils.permission(MyPermissionConstants.GROUP_CAMERA)
                        .request();
                break;
            case "录音":
            case "VOICE":
            case "audio":
                PermissionUtils.permission(MyPermissionConstants.GROUP_MICROPHONE)
                        .request();
                break;
            case "电话":
            case "CALL":
                PermissionUtils.permission(MyPermissionConstants.GROUP_PHONE)
                        .request();
                break;
            case "短信":
            case "MESSAGE":
                PermissionUtils.permission(MyPermissionConstants.GROUP_SMS)
                        .request();
                break;
            case "地址":
            case "定位":
            case "LOCATION":
                PermissionUtils.permission(MyPermissionConstants.GROUP_LOCATION)
                        .request();
                break;
            case "USAGESTATE":
            case "应用使用记录":
                // Usage access is requested only on Lollipop and later. Older releases get no
                // action.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    IntentUtils.requestAppUsagePermission();
                }
                break;
            case "SHORTCUT":
            case "快捷方式":
                // Shortcut keys here, and the OpenCV keys below, trigger no request, and isAllow
                // reports false for them.
                break;
            case "capture":
            case "截屏":
            case "录屏":
                // The callback only shows a toast when the result is not RESULT_OK. This code does
                // not keep the result intent from a successful capture request.
                DeveloperAutoJs.getInstance().requestScreenCapture(new ScreenCaptureRequester.Callback() {
                    @Override
                    public void onRequestResult(int resultCode, Intent intent) {
                        if (resultCode != Activity.RESULT_OK) {
                            ToastUtils.showLong("截屏权限获取失败");
                        }
                    }
                });
                break;
            case "opencv":
            case "OpenCv":
                break;
            default:
                // Unknown keys may map to a script in the app configuration. The script runs only
                // when one is found, and a key without a script does nothing.
                String script = AppConfigManager.INSTANCE.getKeyValue(key);
                if (script != null)
                    Scripts.runstring(script, null, null);
                break;
        }
    }
}
