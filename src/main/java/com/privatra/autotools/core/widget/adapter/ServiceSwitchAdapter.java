/*
 * Builds the switch-and-action list for a drawer menu from a dash-separated configuration string,
 * creating one menu entry per token in the given order. Each token is mapped to an item, either a
 * group header or a row, whose click or toggle handler starts a service, opens a settings screen,
 * shows a dialog or shows a floating window. Handlers read the switch the user just flipped,
 * compare it with the real system or service state and act only on a mismatch, often resetting the
 * switch when the action is refused. An EventBus registration made in the constructor and removed
 * on detach, plus syncSwitchState, keeps switches in step with state that changes elsewhere.
 */
package com.privatra.autotools.core.widget.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.privatra.app.AppOpsKt;
import com.privatra.automator.accessibility.AccessibilityService;
import com.privatra.automator.notification.NotificationListenerService;
import com.privatra.automator.receiver.DeviceManger;
import com.privatra.autotools.R;
import com.privatra.autotools.core.accessibility.AccessibilityServiceTool;
import com.privatra.autotools.core.auto.DeveloperAutoJs;
import com.privatra.autotools.core.debug.DebugInputDialogUtils;
import com.privatra.autotools.core.debug.client.DebugClientService;
import com.privatra.autotools.core.debug.server.DebugServerManager;
import com.privatra.autotools.core.dialog.NotAskAgainDialog;
import com.privatra.autotools.core.floatmenu.DeveloperCircularMenu;
import com.privatra.autotools.core.floatmenu.FloatyWindowManger;
import com.privatra.autotools.core.floatmenu.UserShortCutCircularMenu;
import com.privatra.autotools.core.foreground.ForegroundService;
import com.privatra.autotools.core.screencapture.ScreenCaptureRequester;
import com.privatra.autotools.core.tool.Observers;
import com.privatra.autotools.core.wakeup.VoiceControlManager;
import com.privatra.autotools.core.widget.appmanager.AppManagerView;
import com.privatra.autotools.core.widget.drawer.DrawerMenuAdapter;
import com.privatra.autotools.core.widget.drawer.DrawerMenuGroup;
import com.privatra.autotools.core.widget.drawer.DrawerMenuItem;
import com.privatra.autotools.core.widget.drawer.DrawerMenuItemViewHolder;
import com.privatra.bmob.data.CardUtils;
import com.privatra.config.AppConfigManager;
import com.privatra.constant.Pref;
import com.privatra.event.AppActionRunner;
import com.privatra.theme.app.ColorSelectActivity;
import com.privatra.ui.base.BaseActivity;
import com.privatra.ui.charge.ChargeActivity;
import com.privatra.ui.webview.BaseWebActivity;
import com.privatra.utils.DialogUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lzf.easyfloat.EasyFloat;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import moe.shizuku.api.ShizukuService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Items are kept both in the inherited list used for display and in a token-keyed map, so
 * asynchronous callbacks can find and update a specific row without knowing its position.
 */
public class ServiceSwitchAdapter extends DrawerMenuAdapter {

    DeviceManger deviceManger;
    private Context mContext;
    /**
     * Tokens parsed from the configuration string, in display order; one item is created for each.
     */
    private String[] datas = null;

    /**
     * Lookup from configuration token to its item, keeping insertion order. If a token appears
     * twice, the list holds both items but this map holds only the later one, so callbacks update
     * only that row. Lookups for tokens not in the configuration return null.
     */
    private Map<String, DrawerMenuItem> drawerMenuItemMap = new LinkedHashMap<>();

    /**
     * Registers for EventBus events before any item exists; the subscriber methods below check
     * that their item is present before updating it.
     */
    public ServiceSwitchAdapter(Context context, String key) {
        this.mContext = context;
        EventBus.getDefault().register(this);
        // With no key given, this default configuration key is looked up instead.
        if (key == null) key = "popup_permissiondebug";
        String keyvalue = AppConfigManager.INSTANCE.getKeyValue(key);
        // An empty or missing configuration value falls back to the built-in list, so the menu is
        // never built from an empty string.
        if (TextUtils.isEmpty(keyvalue)) {
            keyvalue = "权限-无障碍服务-截屏-通知所有权-设备管理者-通知栏快捷键-使用统计权限-忽略电池优化-Shizuku-开发-开发悬浮球-快捷悬浮球-位置悬浮-音量下键控制-群控主机-连接电脑-调试传输-浏览器-天气-应用管理";
        }
        // Splitting a non-empty string always yields at least one element, so the check below
        // always passes here. For example "权限-截屏" gives a "权限" group header followed by the
        // screenshot row.
        datas = keyvalue.split("-");

        if ((datas != null) && (datas.length > 0)) {
            mDrawerMenuItems = new ArrayList<>();
            for (int i = 0; i < datas.length; i++) {
                mDrawerMenuItems.add(getDrawerMenuItem(datas[i]));
            }
        }
    }

    /**
     * Maps one configuration token to a new item and records it in drawerMenuItemMap under that
     * exact token. Rows built with the longer constructor take an extra int (0 or a key resource)
     * before the handler; a null handler leaves the row with no action defined in this class.
     */
    private DrawerMenuItem getDrawerMenuItem(String function) {
        DrawerMenuItem itemsub = null;
        switch (function) {
            case "应用管理":
                itemsub = new DrawerMenuItem(0, R.drawable.ic_appmanage_64, R.string.text_app_manage, R.string.summary_appmanager, (holder -> showAppManage(holder)));
                break;
            case "无障碍服务":
                itemsub = new DrawerMenuItem(0, R.drawable.ic_accessibility_service_64dp, R.string.text_accessibility_service, R.string.summary_accessibility_service, 0, this::enableOrDisableAccessibilityService);
                break;
            case "通知所有权":
                itemsub = new DrawerMenuItem(0, R.drawable.ic_ali_notification, R.string.text_notification_permission, R.string.summary_notification, 0, this::goToNotificationServiceSettings);
                break;
            case "使用统计权限":
                itemsub = new DrawerMenuItem(0, R.drawable.ic_ali_notification, R.string.text_usage_stats_permission, R.string.summary_usage, 0, this::goToUsageStatsSettings);
                break;
            case "通知栏快捷键":
                itemsub = new DrawerMenuItem(0, R.drawable.ic_forservice_64dp, R.string.text_foreground_service, R.string.summary_forservice, R.string.key_foreground_servie, (holder -> toggleForegroundService(holder)));
                break;
            case "快捷悬浮球":
                itemsub = new DrawerMenuItem(0, R.drawable.logo, R.string.text_floating_window, R.string.summary_float_shortcut, 0, this::showOrDismissShortCutFloatingWindow);
                break;
            case "截屏":
                itemsub = new DrawerMenuItem(0, R.drawable.ic_screen_shot, R.string.text_screen_shot, R.string.summary_screen_shot, R.string.key_permission_screen_shot, (holder) -> requestscreenshotpermission(holder));
                break;
            case "Shizuku":
                itemsub = new DrawerMenuItem(0, R.drawable.ic_root_64dp, R.string.text_shizuku, R.string.summary_shizuku, 0, this::requestshizukupermission);
                break;
            case "忽略电池优化":
                itemsub = new DrawerMenuItem(0, R.drawable.ic_battery_alert_white_24dp, R.string.text_ignorebatterypermisson, R.string.summary_battery, R.string.key_ignorebattery, (holder -> toggleIgnoreBattery(holder)));
                break;
            case "语音唤醒":
                itemsub = new DrawerMenuItem(0, R.drawable.ic_wakeup_48dp, R.string.text_wakeup, R.string.summary_voice_wakeup, R.string.key_wakeup, (holder) -> toggleWakeUp(holder));
                break;
            case "设备管理者":
                itemsub = new DrawerMenuItem(0, R.drawable.ic_phonelink_setup_black_24dp, R.string.text_deviceadmin, R.string.summary_deviceadmin, R.string.key_deviceadmin, (holder -> toggleDeviceadmin(holder)));
                break;
            case "开发":
                itemsub = new DrawerMenuGroup(R.string.text_script_develop);
                break;
            case "开发悬浮球":
                itemsub = new DrawerMenuItem(0, R.drawable.logo, R.string.text_developer_floating_window, R.string.summary_develop_float, 0, this::showOrDismissDeveloperFloatingWindow);
                break;
            case "界面":
                itemsub = new DrawerMenuGroup(R.string.text_ui);
                break;
            case "界面主题":
                itemsub = new DrawerMenuItem(0, R.drawable.ic_personalize, R.string.text_theme_color, R.string.summary_theme_color, (holder -> openThemeColorSettings(holder)));
                break;
            case "夜间模式":
                itemsub = new DrawerMenuItem(0, R.drawable.ic_night_mode, R.string.text_night_mode, R.string.summary_mode_night, R.string.key_night_mode, (holder -> toggleNightMode(holder)));
                break;
            case "稳定模式":
                itemsub = new DrawerMenuItem(0, R.drawable.ic_stable_64dp, R.string.text_stable_mode, R.string.summary_stable_mode, R.string.key_stable_mode, (holder -> onStableChange(holder)));
                break;
            case "服务":
                itemsub = new DrawerMenuGroup(R.string.text_service_card);
                break;
            case "会员充值":
                itemsub = new DrawerMenuItem(0, R.drawable.ic_vip, R.string.text_vip_charge, R.string.sumary_vip_charge, (holder -> chargeVip(holder)));
                break;
            case "位置悬浮":
                itemsub = new DrawerMenuItem(0, R.drawable.ic_zhunxin, R.string.text_point_float, R.string.sumary_point_float, 0, (holder -> showOrDismissPointFloat(holder)));
                break;
            case "充值卡激活":
                itemsub = new DrawerMenuItem(0, R.drawable.ic_card_charge, R.string.text_card_charge, R.string.summary_card_charge, (holder -> cardChargeVip(holder)));
                break;
            case "浏览器":
                itemsub = new DrawerMenuItem(0, R.drawable.ic_explore_black_48dp, R.string.text_explore, R.string.sumary_explore, (holder -> gotoexplore(holder)));
                break;
            case "天气":
                itemsub = new DrawerMenuItem(0, R.drawable.ic_weather_black_48dp, R.string.text_weather, R.string.sumary_weather, (holder -> seeweather(holder)));
                break;
            case "连接电脑":
                itemsub = new DrawerMenuItem(0, R.drawable.ic_connect_to_pc, R.string.debug, R.string.summary_connect_to_pc, 0, (holder -> connectOrDisconnectToRemote(holder)));
                break;
            case "群控主机":
                itemsub = new DrawerMenuItem(0, R.drawable.ic_connect_to_pc, R.string.groupcontrolhost, R.string.summary_group_control, 0, (holder -> openOrCloseGroupControlHost(holder)));
                break;
            // Builds the same row as "连接电脑" but stores it under its own token. The connection
            // callbacks below look up only "连接电脑", so this row is never updated by them.
            case "调试服务端":
                itemsub = new DrawerMenuItem(0, R.drawable.ic_connect_to_pc, R.string.debug, R.string.summary_connect_to_pc, 0, (holder -> connectOrDisconnectToRemote(holder)));
                break;
            case "调试传输":
                itemsub = new DrawerMenuItem(0, R.drawable.ic_debugtocontent, R.string.text_debug_content, R.string.summary_debug_content, (holder -> showDegbugContextDialog(holder)));
                break;
            case "关于":
                itemsub = new DrawerMenuItem(0, R.drawable.ic_about, R.string.text_about, R.string.summary_about, (holder -> about(holder)));
                break;
            case "检测更新":
                itemsub = new DrawerMenuItem(0, R.drawable.ic_check_for_updates, R.string.text_check_for_updates, R.string.summary_check_update, this::checkForUpdates);
                break;
            case "推送":
                itemsub = new DrawerMenuItem(0, R.drawable.ic_push_64, R.string.text_push_switch, R.string.summary_push_switch, R.string.key_push_switch, null);
                break;
            case "金币兑换":
                itemsub = new DrawerMenuItem(0, R.drawable.ic_duihuan, R.string.text_coin_to_money, R.string.summary_coin_to_money, (holder -> cointocard(holder)));
                break;
            case "音量下键控制":
                itemsub = new DrawerMenuItem(0, R.drawable.ic_volume, R.string.text_volume_down_control, R.string.summary_volume_control, R.string.key_use_volume_control_running, null);
                break;
            case "问题反馈":
                itemsub = new DrawerMenuItem(0, R.drawable.ic_faceback, R.string.text_feedback, R.string.summary_faceback, (holder -> feedback(holder)));
                break;
            case "权限":
                itemsub = new DrawerMenuGroup(R.string.text_permission);
                break;
            // Any unrecognised token still produces an entry, a group header titled with the app
            // name, so a typo in the configuration shows up as an extra header instead of a crash.
            default:
                itemsub = new DrawerMenuGroup(R.string.app_name);
                break;
        }
        drawerMenuItemMap.put(function, itemsub);
        return itemsub;
    }

    private void gotoexplore(DrawerMenuItemViewHolder holder) {
        BaseWebActivity.start(mContext);
    }

    private void seeweather(DrawerMenuItemViewHolder holder) {
        // The weather page address comes from configuration, with a built-in address as the
        // fallback.
        BaseWebActivity.browerurl(mContext, "天气预报", AppConfigManager.INSTANCE.getKeyValueWithDefualt("weatherurl", "https://widget-page.qweather.net/h5/index.html?bg=1&md=0123456&lc=auto&key=YOUR_QWEATHER_KEY"));
    }

    private void openOrCloseGroupControlHost(DrawerMenuItemViewHolder holder) {
        boolean ischeck = holder.getSwitchCompat().isChecked();
    }

    /**
     * Follows the switch directly without checking whether the wake-up service is already running.
     */
    private void toggleWakeUp(DrawerMenuItemViewHolder holder) {
        if (holder.getSwitchCompat().isChecked()) {
            VoiceControlManager.startWakeUpservice(mContext, null);
        } else {
            VoiceControlManager.stopWakeUpservice(mContext);
        }
    }

    /**
     * The floating window is tracked by the "pointfloat" tag, so showing is skipped when a window
     * with that tag already exists, and dismissing is skipped when none exists.
     */
    private void showOrDismissPointFloat(DrawerMenuItemViewHolder holder) {
        boolean ischeck = holder.getSwitchCompat().isChecked();
        if (ischeck) {
            if (!EasyFloat.appFloatIsShow("pointfloat")) {
                FloatyWindowManger.INSTANCE.showPointActionFloat(mContext, "pointfloat");
            }
        } else {
            if (EasyFloat.appFloatIsShow("pointfloat")) {
                EasyFloat.dismissAppFloat("pointfloat");
            }
        }
    }

    /**
     * Turning the switch on runs the install, binder and permission checks. Turning it off cannot
     * revoke access from here, so a confirm popup offers to open the Shizuku app, where the user
     * can stop it; cancelling does nothing further.
     */
    public void requestshizukupermission(DrawerMenuItemViewHolder holder) {
        boolean ischeck = holder.getSwitchCompat().isChecked();
        if (ischeck) {
            showShizukuInstallpopup(mContext);
        } else {
            new XPopup.Builder(mContext).asConfirm(mContext.getString(R.string.text_alt_close), mContext.getString(R.string.text_alter_close_shizuku), new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // Opens the app only if it is installed, so confirming on a device without it
                    // has no effect.
                    if (AppUtils.isAppInstalled("moe.shizuku.privileged.api")) {
                        mContext.startActivity(IntentUtils.getLaunchAppIntent("moe.shizuku.privileged.api"));
                    }
                }
            }, new OnCancelListener() {
                @Override
                public void onCancel() {

                }
            }).setCancelText(mContext.getString(R.string.text_cancel)).setConfirmText(mContext.getString(R.string.text_confirm_close)).show();
        }
    }


    /**
     * Works through the Shizuku setup steps in order. If the app is missing, the user is offered a
     * download page and the switch is left as it is. If the app is installed but its binder does
     * not answer, the switch is cleared and the app is launched so the user can start it. If the
     * binder answers, the switch reflects whether the API permission is held; a missing permission
     * is requested first and settled in the callback.
     */
    private void showShizukuInstallpopup(Context context) {
        final DrawerMenuItem shizukuitem = drawerMenuItemMap.get("Shizuku");
        if (!AppUtils.isAppInstalled("moe.shizuku.privileged.api")) {
            new XPopup.Builder(context).asConfirm(context.getString(R.string.text_install_shizuku), context.getString(R.string.text_no_shizuku), new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    com.privatra.utils.IntentUtils.browse(context.getString(R.string.text_url_shizuku));
                }
            }).show();
        } else {
            if (!ShizukuService.pingBinder()) {
                setChecked(shizukuitem, false);
                mContext.startActivity(IntentUtils.getLaunchAppIntent("moe.shizuku.privileged.api"));
            } else {
                if (mContext.checkSelfPermission("moe.shizuku.manager.permission.API_V23") == PackageManager.PERMISSION_GRANTED) {
                    setChecked(shizukuitem, true);
                } else {
                    // The switch is cleared before the request so it stays off unless the grant
                    // actually arrives.
                    setChecked(shizukuitem, false);
                    com.privatra.utils.PermissionUtils.permission("moe.shizuku.manager.permission.API_V23").callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            // Permission callbacks are moved onto the UI thread before touching
                            // the adapter, since they may not run on it.
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setChecked(shizukuitem, true);
                                }
                            });
                        }

                        @Override
                        public void onDenied() {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setChecked(shizukuitem, false);
                                }
                            });
                        }
                    }).request();

                }
            }

        }

    }

    private void feedback(DrawerMenuItemViewHolder holder) {
        AppActionRunner.browerfeedback(mContext);
    }

    /**
     * A new manager view and dialog are built on every click, and dialog display goes through the
     * shared helper.
     */
    private void showAppManage(DrawerMenuItemViewHolder holder) {
        AppManagerView appmanagerview = new AppManagerView(mContext);
        MaterialDialog dialog = new MaterialDialog.Builder(mContext).customView(appmanagerview, false)//数据在对话框显示时载入
                .autoDismiss(true).showListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        appmanagerview.loadData();
                    }
                }).build();
        DialogUtils.show(dialog);

    }

    /**
     * Acts only on a mismatch between the switch and the service. Turning it on opens the system
     * flow to enable the service. Turning it off first tries to stop the running service directly,
     * and only if that returns false sends the user to the accessibility settings.
     */
    void enableOrDisableAccessibilityService(DrawerMenuItemViewHolder holder) {
        boolean enabled = isAccessibilityServiceEnabled();
        boolean shouldBeEnabled = holder.getSwitchCompat().isChecked();
        if (shouldBeEnabled && !enabled) {
            enableAccessibilityService();
        } else if (!shouldBeEnabled && enabled && !AccessibilityService.Companion.disable()) {
            AccessibilityServiceTool.goToAccessibilitySetting();
        }
    }

    /**
     * On API levels below 22 this does nothing. Otherwise the listener counts as enabled when its
     * instance exists, and any mismatch with the switch, in either direction, opens the system
     * notification listener settings, since this permission can only be changed there.
     */
    void goToNotificationServiceSettings(DrawerMenuItemViewHolder holder) {
        if (Build.VERSION.SDK_INT >= 22) {
            boolean enabled = NotificationListenerService.Companion.getInstance() != null;
            boolean shouldBeEnabled = holder.getSwitchCompat().isChecked();
            if ((shouldBeEnabled && !enabled) || (!shouldBeEnabled && enabled)) {
                mContext.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
            }
        }
    }

    /**
     * Below API 21 nothing happens. Granting goes through an explanatory dialog whose dismissal
     * opens the usage access settings. Revoking opens those settings directly.
     */
    void goToUsageStatsSettings(DrawerMenuItemViewHolder holder) {
        if (Build.VERSION.SDK_INT >= 21) {
            boolean enabled = AppOpsKt.isOpPermissionGranted(mContext, "android:get_usage_stats");
            boolean shouldBeEnabled = holder.getSwitchCompat().isChecked();
            if (!enabled && shouldBeEnabled) {
                MaterialDialog dialog = new NotAskAgainDialog.Builder(mContext, "PermissionView.usage_stats")
                        .title(R.string.text_usage_stats_permission)
                        .content(R.string.description_usage_stats_permission)
                        .positiveText(R.string.text_queding)
                        .dismissListener(dialog1 -> com.privatra.utils.IntentUtils.requestAppUsagePermission(mContext))
                        .show();
                // The builder returns no dialog when the user has chosen not to be asked again;
                // the settings screen is then opened at once instead of after dismissal.
                if (dialog == null) {
                    com.privatra.utils.IntentUtils.requestAppUsagePermission(mContext);
                }
            }
            if (enabled && !shouldBeEnabled) {
                com.privatra.utils.IntentUtils.requestAppUsagePermission(mContext);
            }
        }
    }

    /**
     * Turning the switch on asks for device admin through the activity behind this context.
     * Turning it off asks for confirmation only when admin is active; otherwise it just logs.
     */
    private void toggleDeviceadmin(DrawerMenuItemViewHolder drawerMenuItemViewHolder) {
        if (drawerMenuItemViewHolder.getSwitchCompat().isChecked()) {
            com.privatra.utils.PermissionUtils.requestDeviceAdmin(ActivityUtils.getActivityByContext(mContext));
        } else {
            if (com.privatra.utils.PermissionUtils.isDeviceAdmin()) {
                new MaterialDialog.Builder(mContext).title("温馨提醒").content("确定要关闭设备管理功能，关闭之后将无法使用锁屏等功能").negativeText("取消").positiveText("确定关闭").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Cancelling puts the switch back on, since admin stays active.
                        drawerMenuItemViewHolder.getSwitchCompat().setChecked(true);
                        dialog.dismiss();
                    }
                }).onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        DeviceManger.getInstance(mContext).disableDeviceManager();
                    }
                }).show();
            } else {
                LogUtils.d("设备管理没有启动");
            }

        }

    }

    /**
     * Runs on every toggle, on or off, and asks for screen capture each time. The row ends up
     * checked only when the request returns RESULT_OK; any other result code clears it.
     */
    private void requestscreenshotpermission(DrawerMenuItemViewHolder holder) {
        final DrawerMenuItem screenshotitem = drawerMenuItemMap.get("截屏");
        DeveloperAutoJs.getInstance().requestScreenCapture(new ScreenCaptureRequester.Callback() {
            @Override
            public void onRequestResult(final int resultCode, final Intent data) {
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        setChecked(screenshotitem, true);
                        break;
                    default:
                        setChecked(screenshotitem, false);
                }
            }
        });
    }


    /**
     * Opens the charge screen, passing a charge-type extra that the activity reads.
     */
    private void chargeVip(DrawerMenuItemViewHolder holder) {
        //跳转充值界面
        mContext.startActivity(new Intent(mContext, ChargeActivity.class).putExtra("chargetype", 6));
    }

    private void cardChargeVip(DrawerMenuItemViewHolder holder) {
        CardUtils.showJihuoCard(mContext, null);
    }

    private void cointocard(DrawerMenuItemViewHolder holder) {
        CardUtils.showCoinToCard(mContext);
    }

    /**
     * The shown preference is saved before any attempt to show the menu, so it records the switch
     * position even if showing fails. When the menu is already up, a toast says so and nothing
     * else happens. Otherwise the row is set from the return value of showDevelopCircularMenu,
     * which clears the switch if the window could not be shown. Turning it off hides the menu only
     * if it is showing.
     */
    void showOrDismissDeveloperFloatingWindow(DrawerMenuItemViewHolder holder) {
        final DrawerMenuItem developitem = drawerMenuItemMap.get("开发悬浮球");
        boolean ischeck = holder.getSwitchCompat().isChecked();
        if (mContext != null)
            Pref.setFloatingDeveloperMenuShown(ischeck);
        if (ischeck) {
            if (FloatyWindowManger.INSTANCE.isDevelopCircularMenuShowing()) {
                ToastUtils.getDefaultMaker();
                ToastUtils.showLong("开发悬浮球已经显示了");
            } else {
                boolean ispermited = FloatyWindowManger.INSTANCE.showDevelopCircularMenu();
                setChecked(developitem, ispermited);
            }
        } else {
            if (FloatyWindowManger.INSTANCE.isDevelopCircularMenuShowing()) {
                FloatyWindowManger.INSTANCE.hideDevelopCircularMenu();
            }
        }
    }

    private void showDegbugContextDialog(DrawerMenuItemViewHolder holder) {
        DebugInputDialogUtils.showinputDebugUploadDialog(mContext);
    }

    /**
     * Saves the switch position first, then shows or hides the shortcut menu only when its current
     * visibility differs from the switch. The row is later updated through
     * onCircularShortCutMenuStateChange.
     */
    void showOrDismissShortCutFloatingWindow(DrawerMenuItemViewHolder holder) {
        final DrawerMenuItem shortcutitem = drawerMenuItemMap.get("快捷悬浮球");
        boolean shown = FloatyWindowManger.INSTANCE.isCircularUserShortCutMenuShowing();
        boolean shouldBeShown = holder.getSwitchCompat().isChecked();
        Pref.setFloatingShortCutMenuShown(shouldBeShown);
        if (shouldBeShown && !shown) {
            FloatyWindowManger.INSTANCE.showCircularUserShortCutMenu();
        } else if (!shouldBeShown && shown) {
            FloatyWindowManger.INSTANCE.hideCircularUserShortcutMenu();
        }
    }

    private void openThemeColorSettings(DrawerMenuItemViewHolder holder) {
        ColorSelectActivity.selectThemeColor(mContext);
    }

    /**
     * Night mode is applied through the hosting activity, so the context passed in must be a
     * BaseActivity.
     */
    private void toggleNightMode(DrawerMenuItemViewHolder holder) {
        ((BaseActivity) mContext).setNightModeEnabled(holder.getSwitchCompat().isChecked());
    }

    /**
     * Turning on while not connected asks for the host address, and the connection runs from that
     * dialog. Turning off while connected disconnects. Other combinations need no action, since
     * the switch already matches.
     */
    private void connectOrDisconnectToRemote(DrawerMenuItemViewHolder holder) {
        boolean shouldBeConnected = holder.getSwitchCompat().isChecked();
        boolean connected = DebugClientService.getInstance().isConnected();
        if (shouldBeConnected) {
            if (!connected) {
                inputRemoteHost();
            }
        } else if (connected) {
            DebugClientService.getInstance().disconnectIfNeeded();
        }
    }

    private void about(DrawerMenuItemViewHolder holder) {
    }

    /**
     * The foreground-service preference is saved before the confirm dialog appears, so it follows
     * the switch even if the user then cancels.
     */
    private void toggleForegroundService(DrawerMenuItemViewHolder holder) {
        boolean checked = holder.getSwitchCompat().isChecked();
        Pref.setForgrounServiceEnable(checked);
        if (checked) {
            ForegroundService.globalstart();
        } else {
            new MaterialDialog.Builder(mContext).title(R.string.text_title_stop_foreground_service).content(R.string.text_content_stop_foreground_service).neutralText(R.string.text_cancel).positiveText(R.string.text_confir_close).onNeutral(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                    // Cancelling puts the switch back on; the service keeps running because
                    // globalstop was never called.
                    holder.getSwitchCompat().setChecked(true);
                    dialog.dismiss();
                }
            }).onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                    ForegroundService.globalstop();
                    dialog.dismiss();
                }
            }).show();
        }
    }

    /**
     * Turning on asks for the exemption. Turning off cannot revoke it from here, so the switch is
     * reset to the real exemption state: it stays on while the app is exempt and goes off only
     * when it is not.
     */
    private void toggleIgnoreBattery(DrawerMenuItemViewHolder holder) {
        if (holder.getSwitchCompat().isChecked()) {
            com.privatra.utils.PermissionUtils.ignoreBatteryOptimization();
        } else {
            if (com.privatra.utils.PermissionUtils.isIgnoreBatteryOptimization()) {
                holder.getSwitchCompat().setChecked(true);
            } else {
                holder.getSwitchCompat().setChecked(false);
            }
        }
    }

    /**
     * Always targets the "连接电脑" row, which may be absent from the configuration; setChecked then
     * ignores the null item.
     */
    private void inputRemoteHost() {
        inputRemoteHost(drawerMenuItemMap.get("连接电脑"));
    }

    /**
     * The address field is prefilled with the saved server address, or with the Wi-Fi gateway when
     * none is saved. Entering an address saves it and starts a connection; success is ignored here
     * and shows up through receiveDebugState, while failures reset the row. The neutral button,
     * and cancelling the dialog, both clear the row's switch.
     */
    private void inputRemoteHost(DrawerMenuItem item) {
        String host = Pref.getServerAddressOrDefault(NetworkUtils.getGatewayByWifi());
        new MaterialDialog.Builder(mContext).title(R.string.service_address).input("", host, (dialog, input) -> {
            Pref.saveServerAddress(input.toString());
            DebugClientService.getInstance().connectToServer(input.toString()).subscribe(Observers.emptyConsumer(), e -> onConnectException(e));

        }).neutralText(R.string.text_close_debug).onNeutral((dialog, which) -> {
            setChecked(item, false);
            ToastUtils.getDefaultMaker().setNotUseSystemToast();
            ToastUtils.showLong(R.string.text_close_debug);
            DebugClientService.getInstance().disconnectIfNeeded();
        }).cancelListener(dialog -> setChecked(item, false)).show();
    }

    /**
     * The connection error itself is not shown here; the row is reset to unchecked with no
     * progress. The update is posted to the UI thread because the subscription sets no scheduler,
     * so the error may arrive on another thread.
     */
    private void onConnectException(Throwable e) {
        DrawerMenuItem connectitem = drawerMenuItemMap.get("连接电脑");
        if (connectitem != null) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setChecked(connectitem, false);
                    setProgress(connectitem, false);

                }
            });
        }
    }

    public void checkForUpdates(DrawerMenuItemViewHolder holder) {
        // Passes the current channel and version code to the update check; the final flag is true.
        AppConfigManager.INSTANCE.updateApp(mContext, Pref.getChannel(), AppUtils.getAppVersionCode(), true);
    }

    /**
     * Runs on the main thread for each connection state event. For example state 1 leaves the row
     * unchecked with the progress shown, state 2 checks it and hides the progress, and any other
     * value clears both.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveDebugState(final DebugClientService.ClientState state) {
        if (drawerMenuItemMap.get("连接电脑") != null) {
            // 2: 已连接, 1: 连接中
            setChecked(drawerMenuItemMap.get("连接电脑"), state.getState() == 2);
            setProgress(drawerMenuItemMap.get("连接电脑"), state.getState() == 1);
            if (state.getException() != null) {
                // Styles the toast text red before showing the error message.
                ToastUtils.make().setTextColor(Color.RED);
                ToastUtils.showLong(state.getException().getMessage());
            }
        }
    }

    /**
     * Re-reads the real state behind each switch that exists in this menu and overwrites the row,
     * so the rows stop showing stale positions after the user returns from a settings screen or a
     * service changes on its own. Rows not in the configuration are skipped. Several checks are
     * gated by API level and are left unchanged on older devices. For example, if the debug client
     * disconnected while the menu was hidden, the "连接电脑" row is cleared here.
     */
    public void syncSwitchState() {
        if (drawerMenuItemMap.get("连接电脑") != null)
            setChecked(drawerMenuItemMap.get("连接电脑"), DebugClientService.getInstance().isConnected());
        if (drawerMenuItemMap.get("群控主机") != null)
            setChecked(drawerMenuItemMap.get("群控主机"), DebugServerManager.getInstance().getPortDebugServer(Pref.getDefualtBebugServerPort()).isOpen());
        if (drawerMenuItemMap.get("开发悬浮球") != null)
            setChecked(drawerMenuItemMap.get("开发悬浮球"), FloatyWindowManger.INSTANCE.isDevelopCircularMenuShowing());
        if (drawerMenuItemMap.get("快捷悬浮球") != null)
            setChecked(drawerMenuItemMap.get("快捷悬浮球"), FloatyWindowManger.INSTANCE.isCircularUserShortCutMenuShowing());
        if (drawerMenuItemMap.get("位置悬浮") != null)
            setChecked(drawerMenuItemMap.get("位置悬浮"), EasyFloat.appFloatIsShow("pointfloat"));

        if (drawerMenuItemMap.get("通知栏快捷键") != null)
            setChecked(drawerMenuItemMap.get("通知栏快捷键"), Pref.isForegroundServiceEnabled());

        if ((drawerMenuItemMap.get("忽略电池优化") != null) && (Build.VERSION.SDK_INT >= 23))
            setChecked(drawerMenuItemMap.get("忽略电池优化"), com.privatra.utils.PermissionUtils.isIgnoreBatteryOptimization());

        if (drawerMenuItemMap.get("无障碍服务") != null)
            setChecked(drawerMenuItemMap.get("无障碍服务"), AccessibilityServiceTool.isAccessibilityServiceEnabled(mContext));
        if ((drawerMenuItemMap.get("通知所有权") != null) && (Build.VERSION.SDK_INT >= 18))
            setChecked(drawerMenuItemMap.get("通知所有权"), com.privatra.utils.PermissionUtils.isNotificationListenerEnable() && NotificationListenerService.Companion.getInstance() != null);
        if ((drawerMenuItemMap.get("使用统计权限") != null) && (Build.VERSION.SDK_INT >= 21))
            setChecked(drawerMenuItemMap.get("使用统计权限"), com.privatra.utils.PermissionUtils.isOpPermissionGranted(mContext, "android:get_usage_stats"));
        if (drawerMenuItemMap.get("设备管理者") != null)
            setChecked(drawerMenuItemMap.get("设备管理者"), com.privatra.utils.PermissionUtils.isDeviceAdmin());
        showshizukustate();

    }

    /**
     * Checked only when the binder answers and the API permission is granted; skipped below API
     * 23.
     */
    public void showshizukustate() {
        if (drawerMenuItemMap.get("Shizuku") != null && (Build.VERSION.SDK_INT >= 23)) {

            setChecked(drawerMenuItemMap.get("Shizuku"), ShizukuService.pingBinder() && mContext.checkSelfPermission("moe.shizuku.manager.permission.API_V23") == PackageManager.PERMISSION_GRANTED);
        }
    }

    /**
     * Always opens the enabling flow for this package's own AccessibilityService class, not the
     * one imported at the top of the file.
     */
    public void enableAccessibilityService() {
        AccessibilityServiceTool.openAccessibilityService(mContext, com.privatra.autotools.core.accessibility.AccessibilityService.class);
    }

    /**
     * Waits up to 4000 ms on an io thread for the root-based enable, then handles the result on
     * the main thread. On failure it shows a red toast and falls back to the normal enabling flow.
     * The row's progress is then set to the result.
     */
    private void enableAccessibilityServiceByRoot() {
        Observable.fromCallable(() -> AccessibilityServiceTool.enableAccessibilityServiceByRootAndWaitFor(4000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((success) -> {
                    if (!success) {
                        ToastUtils.make().setBgColor(Color.RED).setTextColor(Color.WHITE);
                        ToastUtils.showLong(R.string.text_enable_accessibitliy_service_by_root_failed);
                        AccessibilityServiceTool.openAccessibilityService(mContext, com.privatra.autotools.core.accessibility.AccessibilityService.class);
                    }
                    setProgress(drawerMenuItemMap.get("无障碍服务"), success);
                });
    }

    /**
     * A current state of -1 clears the developer-menu row; any other state checks it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircularDeveloperMenuStateChange(DeveloperCircularMenu.StateChangeEvent event) {
        setChecked(drawerMenuItemMap.get("开发悬浮球"), event.getCurrentState() != -1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircularShortCutMenuStateChange(UserShortCutCircularMenu.StateChangeEvent event) {
        setChecked(drawerMenuItemMap.get("快捷悬浮球"), event.getCurrentState() != -1);
    }

    /**
     * Updates the item model, then asks the adapter to redraw that row. Unlike setChecked, this
     * does not accept a null item.
     */
    private void setProgress(DrawerMenuItem item, boolean progress) {
        item.setProgress(progress);
        notifyItemChanged(item);
    }

    /**
     * Null items are ignored, so callers can pass map lookups for tokens that are not configured.
     */
    private void setChecked(DrawerMenuItem item, boolean checked) {
        if (item == null) return;
        item.setChecked(checked);
        notifyItemChanged(item);
    }

    private boolean isAccessibilityServiceEnabled() {
        return AccessibilityServiceTool.isAccessibilityServiceEnabled(mContext);
    }


    /**
     * Turning stable mode off shows nothing; turning it on shows the explanation.
     */
    private void onStableChange(DrawerMenuItemViewHolder holder) {
        if (holder.getSwitchCompat().isChecked()) {
            showStableModePromptIfNeeded();
        }
    }

    /**
     * The dialog is keyed by its own identifier, so once the user picks not-ask-again it no longer
     * appears.
     */
    private void showStableModePromptIfNeeded() {
        new NotAskAgainDialog.Builder(mContext, "DrawerRecycler.stable_mode")
                .title(R.string.text_stable_mode)
                .content(R.string.description_stable_mode)
                .positiveText(R.string.ok)
                .show();
    }


    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Pairs with the registration in the constructor; after this no subscriber method here
        // receives events.
        EventBus.getDefault().unregister(this);
    }
}
