package com.privatra.autotools.core.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.PowerManager;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.privatra.automator.notification.NotificationListenerService;
import com.privatra.automator.receiver.AdminReceiver;
import com.privatra.autotools.R;
import com.privatra.autotools.core.accessibility.AccessibilityService;
import com.privatra.autotools.core.auto.DeveloperAutoJs;
import com.privatra.autotools.testing.AppServers;
import com.privatra.config.AppConfigManager;
import com.privatra.constant.Constants;
import com.privatra.ui.fragment.PermissionFragment;
import com.privatra.utils.FastSPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhonePermissionManageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Each alias group, the screen or request that allowPermission opens for it ("" for none). */
    private static final String[][] REQUESTS = {
            {Settings.ACTION_ACCESSIBILITY_SETTINGS, "无障碍", "ACCESSIBILITY"},
            {DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, "设备管理", "设备所有者", "设备管理者", "DEVICEADMIN"},
            {Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, "忽略电池", "忽略电池优化", "IGNOREBATTERY"},
            {Settings.ACTION_MANAGE_OVERLAY_PERMISSION, "悬浮", "float", "floaty", "FLOATY", "悬浮窗"},
            {Settings.ACTION_MANAGE_WRITE_SETTINGS, "设置", "系统设置", "系统写入设置", "SETTING"},
            {"android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", "通知所有权", "NOTIFICATION"},
            {Settings.ACTION_USAGE_ACCESS_SETTINGS, "应用使用记录", "USAGESTATE"},
            {"UtilsTransActivity", "存储", "storage", "STORAGE", "相机", "CAMMER", "录音", "VOICE", "audio", "电话", "CALL",
                    "短信", "MESSAGE", "地址", "定位", "LOCATION"},
            {"ScreenCaptureRequestActivity", "capture", "截屏", "录屏"},
            {"", "通知", "SHORTCUT", "快捷方式", "opencv", "OpenCv"},
    };

    private String nextRequest() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) return "";
        return intent.getComponent() != null ? intent.getComponent().getShortClassName().replaceAll(".*\\.", "") : intent.getAction();
    }

    private void assertAllowed(boolean allowed, String... aliases) {
        for (String alias : aliases) {
            assertEquals(alias, allowed, PermissionManage.isAllow(app, alias));
        }
    }

    @Test
    public void aliasesCheckAndRequestTheirPermission() throws Exception {
        Utils.init(app);
        DeveloperAutoJs.initInstance(app);
        // Special app ops start at their default, as on a fresh install (Robolectric answers "allowed" for an op never set).
        for (String op : new String[]{AppOpsManager.OPSTR_WRITE_SETTINGS, AppOpsManager.OPSTR_GET_USAGE_STATS}) {
            shadowOf(app.getSystemService(AppOpsManager.class)).setMode(op, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        }
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PermissionFragment()).commitNow();

        // The permission screen: each row shows the state; switching a row on asks for that permission.
        RecyclerView rows = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        rows.getChildAt(0).findViewById(R.id.sw).performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, nextRequest());

        for (String[] group : REQUESTS) {
            for (int i = 1; i < group.length; i++) {
                PermissionManage.allowPermission(app, group[i]);
                assertEquals(group[i], group[0], nextRequest());
            }
        }

        String[] accessibility = {"无障碍", "ACCESSIBILITY"};
        assertAllowed(false, accessibility);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(app, AccessibilityService.class).flattenToString());
        assertAllowed(true, accessibility);

        String[] admin = {"设备管理", "设备所有者", "设备管理者", "DEVICEADMIN"};
        assertAllowed(false, admin);
        shadowOf(app.getSystemService(DevicePolicyManager.class)).setActiveAdmin(new ComponentName(app, AdminReceiver.class));
        assertAllowed(true, admin);

        String[] battery = {"忽略电池", "忽略电池优化", "IGNOREBATTERY"};
        assertAllowed(false, battery);
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        assertAllowed(true, battery);

        String[] floaty = {"悬浮", "float", "floaty", "FLOATY", "悬浮窗"};
        assertAllowed(false, floaty);
        ShadowSettings.setCanDrawOverlays(true);
        assertAllowed(true, floaty);

        String[] settings = {"设置", "系统设置", "系统写入设置", "SETTING"};
        assertAllowed(false, settings);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        assertAllowed(true, settings);

        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        assertAllowed(false, "通知");
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(true);
        assertAllowed(true, "通知");

        String[] listener = {"通知所有权", "NOTIFICATION"};
        assertAllowed(false, listener);
        NotificationListenerService service = Robolectric.setupService(NotificationListenerService.class);
        service.onListenerConnected();
        assertAllowed(true, listener);
        service.onListenerDisconnected();

        String[] usage = {"应用使用记录", "USAGESTATE"};
        assertAllowed(false, usage);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        assertAllowed(true, usage);

        String[][] runtime = {{Manifest.permission.READ_EXTERNAL_STORAGE, "存储", "STORAGE", "storage", "截屏", "录屏", "capture"},
                {Manifest.permission.CAMERA, "相机", "CAMMER"}, {Manifest.permission.RECORD_AUDIO, "录音", "VOICE", "audio"},
                {Manifest.permission.CALL_PHONE, "电话", "CALL"}, {Manifest.permission.SEND_SMS, "短信", "MESSAGE"},
                {Manifest.permission.ACCESS_FINE_LOCATION, "地址", "定位", "LOCATION"}};
        String[] granted = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS,
                Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        for (String[] group : runtime) {
            assertAllowed(false, java.util.Arrays.copyOfRange(group, 1, group.length));
        }
        shadowOf(app).grantPermissions(granted);
        for (String[] group : runtime) {
            assertAllowed(true, java.util.Arrays.copyOfRange(group, 1, group.length));
        }
        assertAllowed(false, "SHORTCUT", "快捷方式", "opencv", "OpenCv");

        // A key that is no permission: its stored flag, and allowing it runs the config's script of that name.
        assertFalse(PermissionManage.isAllow(app, "signin"));
        FastSPUtils.getInstance().put("signin", true);
        assertTrue(PermissionManage.isAllow(app, "signin"));
        FastSPUtils.getInstance().put(Constants.key_app_config, "{\"keys\":[{\"name\":\"signin\",\"value\":\"toast('signed in')\"}]}");
        ReflectionHelpers.callInstanceMethod(AppConfigManager.INSTANCE, "loadStored");
        PermissionManage.allowPermission(app, "signin");
        AppServers.waitFor(() -> "signed in".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
