package com.privatra.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.privatra.autotools.R;

import java.io.File;

import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;
import static android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION;
import static android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION;

public class IntentUtils {

    /**
     * Appends the id unchanged as the uin query value of a custom-scheme chat URI. It returns true
     * as soon as ActivityUtils.startActivity returns, without using that call's boolean, and
     * returns false only when an exception is thrown while building or starting the intent.
     */
    public static boolean chatWithQQ(String qq) {
        try {
            // 注意url中的uin=是你的QQ号，你要转跳的QQ号
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
            Intent intent = new Intent(
                    Intent.ACTION_VIEW, Uri.parse(url))
                    .addFlags(FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            e.printStackTrace();
        }
        return false;
    }

    /****************
     *
     * 发起添加群流程。调用 joinQQGroup(key) 即可发起手Q客户端申请加群
     *
     * @param key 由官网生成的key
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     ******************/
    public static boolean joinQQGroup(String key) {
        try {
            Intent intent = new Intent().addFlags(FLAG_ACTIVITY_NEW_TASK);
            // The key is concatenated after an already percent-encoded URL without being encoded
            // itself, so it must contain only URL-safe characters to stay part of the final
            // parameter.
            intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key));
            return ActivityUtils.startActivity(intent);
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            return false;
        }
    }

    /**
     * Pattern shared by the deep-link methods down to goKuaiShowVideoPage: a VIEW intent whose
     * data is a custom-scheme URI carrying the id, restricted to one package. The boolean comes
     * from ActivityUtils.startActivity, and any exception is turned into false.
     */
    public static boolean goDouyinUserPage(String sec_user_id) {
        try {
            Intent intent = new Intent().addFlags(FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.intent.action.VIEW");

            intent.setData(Uri.parse(("snssdk1128://user/profile/" + sec_user_id)));
            // Because the package is set, only that app can resolve the intent, so no other
            // handler of the same scheme is offered and an absent app yields false.
            intent.setPackage("com.ss.android.ugc.aweme");
            return ActivityUtils.startActivity(intent);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The id goes into the URI path here, whereas the profile-by-id variants below pass it as an
     * id query parameter.
     */
    public static boolean goDouyinVideoPage(String aweme_id) {
        try {
            Intent intent = new Intent().addFlags(FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(("snssdk1128://aweme/detail/" + aweme_id)));
            intent.setPackage("com.ss.android.ugc.aweme");
            return ActivityUtils.startActivity(intent);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean goDouyinLiteUserPage(String sec_uid) {
        try {
            Intent intent = new Intent().addFlags(FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(("snssdk2329://user/profile/" + sec_uid)));
            intent.setPackage("com.ss.android.ugc.aweme.lite");
            return ActivityUtils.startActivity(intent);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean goDouyinLiteVideoPage(String aweme_id) {
        try {
            Intent intent = new Intent().addFlags(FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.intent.action.VIEW");
            // The id is sent as the value of an id query parameter rather than as a path segment.
            intent.setData(Uri.parse(("snssdk1112://profile?id=" + aweme_id)));
            intent.setPackage("com.ss.android.ugc.aweme.lite");
            return ActivityUtils.startActivity(intent);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean goHuoshanUserPage(String room_auth_info) {
        try {
            Intent intent = new Intent().addFlags(FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.intent.action.VIEW");

            intent.setData(Uri.parse(("snssdk2329://user/profile/" + room_auth_info)));
            intent.setPackage("com.ss.android.ugc.live");
            return ActivityUtils.startActivity(intent);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean goHuoShanVideoPage(String id) {
        try {
            Intent intent = new Intent().addFlags(FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(("snssdk1112://item?id=" + id)));
            intent.setPackage("com.ss.android.ugc.live");
            return ActivityUtils.startActivity(intent);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean goKuaiShowUserPage(String userid) {
        try {
            Intent intent = new Intent().addFlags(FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.intent.action.VIEW");

            intent.setData(Uri.parse(("kwai://profile/" + userid)));
            intent.setPackage("com.smile.gifmaker");
            return ActivityUtils.startActivity(intent);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean goKuaiShowVideoPage(String photoID) {
        try {
            Intent intent = new Intent().addFlags(FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(("kwai://work/" + photoID)));
            intent.setPackage("com.smile.gifmaker");
            return ActivityUtils.startActivity(intent);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Launches a named Activity class inside the package with no data URI, so it only works while
     * that class exists and is exported in the installed app.
     */
    public static boolean goKuaiShowHomePage() {
        try {
            Intent intent = new Intent().addFlags(FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.intent.action.VIEW");
            intent.setClassName("com.smile.gifmaker", "com.yxcorp.gifshow.HomeActivity");
            return ActivityUtils.startActivity(intent);
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Sends ACTION_SENDTO with a mailto: URI, so only apps that handle that scheme match. The same
     * address also goes into EXTRA_CC as a one-element array, and a null subject or body is simply
     * left out of the extras.
     */
    public static boolean sendMailTo(
            String address, @Nullable String subject, @Nullable String body) {
        try {
            Uri uri = Uri.parse("mailto:" + address);
            String[] addressAr = new String[]{address};
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri)
                    .addFlags(FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(Intent.EXTRA_CC, addressAr);
            if (subject != null) {
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            }
            if (body != null) {
                intent.putExtra(Intent.EXTRA_TEXT, body);
            }
            // Wrapping the intent in a chooser with an empty title makes the system show a picker
            // each time instead of using a default mail app. Only ActivityNotFoundException is
            // turned into false.
            return ActivityUtils.startActivity(Intent.createChooser(intent, ""));
        } catch (android.content.ActivityNotFoundException anfe) {
            anfe.printStackTrace();
            return false;
        }
    }

    /**
     * 浏览
     *
     * @param url 网址
     * @return 是否成功调用系统browser
     */
    public static boolean browse(String url) {
        try {
            // Uri.parse does not validate the string, so a malformed url surfaces only when no
            // activity resolves it. There is no package restriction, so any app that handles the
            // scheme may answer.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    .addFlags(FLAG_ACTIVITY_NEW_TASK);
            return ActivityUtils.startActivity(intent);
        } catch (android.content.ActivityNotFoundException anfe) {
            return false;
        }
    }

    /**
     * 分享指定文本
     *
     * @param text 文本
     * @return 是否分享
     */
    public static boolean shareText(String text) {
        try {
            // No chooser is used here, so the system's normal resolution applies, which may be a
            // default app or its own picker.
            return ActivityUtils.startActivity(
                    new Intent(Intent.ACTION_SEND)
                            .addFlags(FLAG_ACTIVITY_NEW_TASK)
                            .putExtra(Intent.EXTRA_TEXT, text)
                            .setType("text/plain"));
        } catch (ActivityNotFoundException anfe) {
            anfe.printStackTrace();
            return false;
        }
    }

    /**
     * 跳转到应用详情
     *
     * @param packageName 包名
     * @return 是否成功
     */
    public static boolean goToAppDetailSettings(@NonNull String packageName) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

            // The package: URI selects which app's details page opens. Starting through the
            // application context is why FLAG_ACTIVITY_NEW_TASK is added below. True means only
            // that startActivity did not throw.
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("package:" + packageName));
            Utils.getApp().startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public static void gotoIgnoreBatterySetting() {
        try {
            // Starts from the current top Activity, so no new-task flag is set. The data URI names
            // this app's own package, so the request is about this app. Only
            // ActivityNotFoundException is caught, and failure is logged but not reported.
            Activity topActivity = ActivityUtils.getTopActivity();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + com.blankj.utilcode.util.AppUtils.getAppPackageName()));
            topActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();

        }
    }

    /**
     * 尝试打开其它的应用
     *
     * @param packagename  包名
     * @param activityname Activity 类名
     * @return 是否成功启动
     */
    public static boolean gotoactivity(String packagename, String activityname) {
        // Explicit component launch with ACTION_VIEW and no data. The class must exist and be
        // exported in the target package, and the result is whatever ActivityUtils.startActivity
        // returns.
        ComponentName componentName = new ComponentName(packagename, activityname);
        Intent i = new Intent();
        i.setComponent(componentName);
        i.setAction(Intent.ACTION_VIEW);
        return ActivityUtils.startActivity(i);
    }

    /**
     * While the app is in the foreground the top Activity is returned, otherwise the application
     * context. Callers that use the result must therefore add FLAG_ACTIVITY_NEW_TASK, since it may
     * not be an Activity.
     */
    public static Context getTopActivityOrApp() {
        if (com.blankj.utilcode.util.AppUtils.isAppForeground()) {
            return ActivityUtils.getTopActivity();
        } else {
            return Utils.getApp();
        }
    }

    /**
     * 安装apk文件
     *
     * @param filePath      apk文件位置
     * @param fileProviders APP文件提供者
     */
    public static void installApk(String filePath, String fileProviders) throws ActivityNotFoundException {
        Context context = getTopActivityOrApp();
        Uri fileUri = getUriOfFile(context, filePath, fileProviders);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        // The grant flags let the installer read the content URI. Without them the receiving app
        // cannot open a FileProvider URI it does not own.
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
                .addFlags(FLAG_GRANT_READ_URI_PERMISSION)
                .addFlags(FLAG_GRANT_WRITE_URI_PERMISSION);
        // A false result from startActivity is rethrown as ActivityNotFoundException, so callers
        // handle a missing handler and a refused start the same way.
        if (!ActivityUtils.startActivity(intent)) {
            throw new ActivityNotFoundException();
        }
    }

    /**
     * Reports failure only through a long toast. Exceptions other than ActivityNotFoundException,
     * for example from building the URI, still propagate.
     */
    public static void installApkOrToast(String filePath, String fileProviders) {
        try {
            installApk(filePath, fileProviders);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showLong(R.string.error_activity_not_found_for_apk_installing);
        }
    }

    public static boolean viewFile(Context context, String path, @Nullable String fileProviders) {
        return viewFile(context, path, MimeTypes.fromFileOr(path, "*/*"), fileProviders);
    }

    public static Uri getUriOfFile(Context context, String path, @Nullable String fileProviders) {
        if (fileProviders == null) {
            return Uri.parse("file://" + path);
        } else {
            return FileProvider.getUriForFile(context, fileProviders, new File(path));
        }
    }

    /**
     * @param uri           uri
     * @param mimeType      MimeType
     * @param fileProviders AndroidManifest.xml 内 fileProvider android:authorities 配置的内容
     * @return 是否成功打开
     */
    public static boolean viewFile(Uri uri, String mimeType, @Nullable String fileProviders) {
        String scheme = uri.getScheme();
        // file: URIs are routed through the path-based overload so that, when an authority is
        // given, they are rewritten to a content URI with grants. Every other scheme is passed on
        // as is.
        if ("file".equals(scheme)) {
            return viewFile(getTopActivityOrApp(), uri.getPath(), mimeType, fileProviders);
        }
        try {
            return ActivityUtils.startActivity(new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, mimeType)
                    .addFlags(FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(FLAG_GRANT_READ_URI_PERMISSION)
                    .addFlags(FLAG_GRANT_WRITE_URI_PERMISSION));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean viewFile(Context context, String path, String mimeType, @Nullable String fileProviders) {
        // Same choice of URI as getUriOfFile. FileProvider failures happen before the try block
        // and are not turned into false.
        Uri fileUri = ((fileProviders != null) ? FileProvider.getUriForFile(context, fileProviders, new File(path)) : Uri.parse("file://" + path));
        try {

            // The Context may be the application, which is why FLAG_ACTIVITY_NEW_TASK is set. True
            // means startActivity did not throw.
            context.startActivity(new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(fileUri, mimeType)
                    .addFlags(FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(FLAG_GRANT_READ_URI_PERMISSION)
                    .addFlags(FLAG_GRANT_WRITE_URI_PERMISSION));
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean editFile(Context context, String path, @Nullable String fileProviders) {
        try {
            String mimeType = MimeTypes.fromFileOr(path, "*/*");
            Uri fileUri = ((fileProviders != null) ? FileProvider.getUriForFile(context, fileProviders, new File(path)) : Uri.parse("file://" + path));
            // ACTION_EDIT needs a handler that declares editing for this type. The write grant
            // lets it save back through a content URI.
            context.startActivity(new Intent(Intent.ACTION_EDIT)
                    .setDataAndType(fileUri, mimeType)
                    .addFlags(FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(FLAG_GRANT_READ_URI_PERMISSION)
                    .addFlags(FLAG_GRANT_WRITE_URI_PERMISSION));
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 申请使用情况权限
     */
    public static void requestAppUsagePermission() {
        // Starts from the top Activity, so it relies on one being available. A missing settings
        // screen is only logged.
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            ActivityUtils.getTopActivity().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any Context works here because FLAG_ACTIVITY_NEW_TASK is set.
     */
    public static void requestAppUsagePermission(Context context) {
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /*
    更改WLAN网络设置界面
     */
    public static boolean toWifiSettings() {
        // Each settings shortcut passes one Settings action to toSystemSettings, so a device
        // without that screen gives false rather than an exception.
        return toSystemSettings(Settings.ACTION_WIFI_SETTINGS);
    }

    /*
     * WLAN网络IP设置界面
     */
    public static boolean toWifiIpSettings() {
        return toSystemSettings(Settings.ACTION_WIFI_IP_SETTINGS);
    }

    /*
     * 移动网络设置界面
     */
    public static boolean toApnSettings() {
        return toSystemSettings(Settings.ACTION_APN_SETTINGS);
    }

    /*
    飞行模式设置界面
     */
    public static boolean toAirplaneModeSettings() {
        return toSystemSettings(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
    }

    /*
    蓝牙设置界面
     */
    public static boolean toBlueToothSettings() {
        return toSystemSettings(Settings.ACTION_BLUETOOTH_SETTINGS);
    }

    /*
     * 铃声模式设置界面
     */
    public static boolean toSoundSettings() {
        return toSystemSettings(Settings.ACTION_SOUND_SETTINGS);
    }

    /*
     * 输入法设置界面
     */
    public static boolean toInputMethodSettings() {
        return toSystemSettings(Settings.ACTION_INPUT_METHOD_SETTINGS);
    }

    /*
   隐私设置
    */
    public static boolean toPrivacySettings() {
        return toSystemSettings(Settings.ACTION_PRIVACY_SETTINGS);
    }

    /*
   快速启动设置
    */
    public static boolean toQuickLaunchSettings() {
        return toSystemSettings(Settings.ACTION_QUICK_LAUNCH_SETTINGS);
    }

    /*
  位置信息设置
   */
    public static boolean toLocalSettings() {
        return toSystemSettings(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }

    /**
     * Shared launcher for the settings shortcuts. The new-task flag covers the case where
     * getTopActivityOrApp returns the application context. Only ActivityNotFoundException becomes
     * false.
     */
    public static boolean toSystemSettings(String action) {
        try {
            Intent settingsIntent = new Intent(action);
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getTopActivityOrApp().startActivity(settingsIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public static boolean toSettings() {
        return toSystemSettings(Settings.ACTION_SETTINGS);
    }

    /*
    数据漫游设置界面
     */
    public static boolean toDateSettings() {
        // Opens the data roaming screen, despite the method name.
        return toSystemSettings(Settings.ACTION_DATA_ROAMING_SETTINGS);
    }

    /*
    设备信息设置界面
     */
    public static boolean toDeviceInfoSettings() {
        return toSystemSettings(Settings.ACTION_DEVICE_INFO_SETTINGS);
    }

    /*
    显示设置
     */
    public static boolean toDisplaySettings() {
        return toSystemSettings(Settings.ACTION_DISPLAY_SETTINGS);
    }

    /*
   应用管理
    */
    public static boolean toAppManager() {
        return toSystemSettings(Settings.ACTION_APPLICATION_SETTINGS);
    }

    /*
    VPN设置
     */
    public static boolean toVpnSettings() {
        return toSystemSettings(Settings.ACTION_VPN_SETTINGS);
    }

    /**
     * Explicit component launch through the application context, hence the new-task flag. Nothing
     * is caught, so a missing or unexported Activity throws to the caller.
     */
    public static void toactivity(String packagename, String activityname) {
        ComponentName componentName = new ComponentName(packagename, activityname);
        Intent i = new Intent();
        i.setComponent(componentName);
        i.setAction(Intent.ACTION_VIEW);
        i.addFlags(FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(i);
    }

    /**
     * Launches an Activity class inside the system settings package by name; the class must exist
     * on the device.
     */
    public static void toAndroidSetting(String activityname) {
        toactivity("com.android.settings", activityname);
    }

    /**
     * 通知使用权界面设置
     *
     * @return 是否成功打开
     */
    public static boolean toNotificationAccessSetting() {
        try {
            // toSystemSettings already catches ActivityNotFoundException and returns false, so a
            // missing action falls through to the explicit component below.
            if (toSystemSettings("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")) {
                return true;
            }
        } catch (ActivityNotFoundException e) {
        }
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Fallback: opens the settings Activity by class name and asks it to show a fragment
            // through the extra. Any exception here becomes false.
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$NotificationAccessSettingsActivity"));
            intent.putExtra(":settings:show_fragment", "NotificationAccessSettings");
            Utils.getApp().startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /*
       输入法设置
        */
    public static boolean toInputSettings() {
        return toSystemSettings(Settings.ACTION_INPUT_METHOD_SETTINGS);
    }

    /*
              应用层叠设置
               */
    public static boolean toFloatySettings() {
        return toSystemSettings(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
    }

    /*
           应用管理
            */
    public static boolean toAppSettings() {
        return toSystemSettings(Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS);
    }

    /*
      应用详情
       */
    public static boolean toAppPermissionSetting() {
        // Opens this app's own details page through goToAppDetailSettings.
        return goToAppDetailSettings(com.blankj.utilcode.util.AppUtils.getAppPackageName());
    }

    /*
         设备管理器
          */
    public static void toDeviceAdmin() {
        // Goes through toactivity, so unlike most shortcuts here a failure throws instead of
        // returning a boolean.
        toAndroidSetting("com.android.settings.DeviceAdminSettings");
    }

    /*
         开发者选项
          */
    public static boolean toDeveloperSettings() {
        return toSystemSettings(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
    }

    /*
    WLAN网络设置界面
     */
    public static boolean toWifiSetting() {
        // Same action as toWifiSettings.
        return toSystemSettings(Settings.ACTION_WIFI_SETTINGS);
    }

    /*
    辅助功能设置
     */
    public static boolean toAccessibilitySetting() {
        return toSystemSettings(Settings.ACTION_ACCESSIBILITY_SETTINGS);
    }

    public static Intent getComponentIntent(final String pkg, final String cls, final boolean newTask) {
        // Delegates to the library helper with a null extras bundle; newTask chooses whether the
        // new-task flag is added.
        return com.blankj.utilcode.util.IntentUtils.getComponentIntent(pkg, cls, null, newTask);
    }
}
