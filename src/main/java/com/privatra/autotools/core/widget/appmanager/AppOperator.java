package com.privatra.autotools.core.widget.appmanager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.privatra.autotools.core.shell.ProcessShell;
import com.privatra.autotools.runtime.api.AbstractShell;
import com.privatra.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The installed apps the app manager shows (all, system or user ones, narrowed by a search), which of
 * them are selected, and the operations on one app. Operations on other apps' processes and data run
 * as root shell commands.
 */
public class AppOperator {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface SearchCallBack {
        void onSearchResult(List<AppUtils.AppInfo> found);
    }

    public static final int TYPE_ALL = 0;
    public static final int TYPE_SYSTEM = 1;
    public static final int TYPE_USER = 2;

    private static AppOperator sAppOperator;

    /** TYPE_ALL, TYPE_SYSTEM or TYPE_USER. */
    public int currentshowtype = TYPE_ALL;
    private Context mContext;
    private final List<OnRefreshListener> mListeners = new CopyOnWriteArrayList<>();
    private volatile List<AppUtils.AppInfo> mAllApps = new ArrayList<>();
    private volatile List<AppUtils.AppInfo> mShowApps = new ArrayList<>();
    private String mSearchKey;

    public static synchronized AppOperator getAppOperator() {
        if (sAppOperator == null) {
            sAppOperator = new AppOperator();
        }
        return sAppOperator;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public void addListener(OnRefreshListener listener) {
        mListeners.add(listener);
    }

    public void removeListener(OnRefreshListener listener) {
        mListeners.remove(listener);
    }

    private void notifyRefresh() {
        for (OnRefreshListener listener : mListeners) {
            listener.onRefresh();
        }
    }

    public AppUtils.AppInfo getSelectAppByPostion(int position) {
        return mShowApps.get(position);
    }

    public int getShowSize() {
        return mShowApps.size();
    }

    /** The selected apps among those shown. */
    public List<AppUtils.AppInfo> getCurrentShowSelectAppInfo() {
        List<AppUtils.AppInfo> selected = new ArrayList<>();
        for (AppUtils.AppInfo info : mShowApps) {
            if (info.isSelect()) selected.add(info);
        }
        return selected;
    }

    public void allSelect() {
        for (AppUtils.AppInfo info : mShowApps) info.setSelect(true);
        notifyRefresh();
    }

    public void allNotSelect() {
        for (AppUtils.AppInfo info : mShowApps) info.setSelect(false);
        notifyRefresh();
    }

    public void invertSelect() {
        for (AppUtils.AppInfo info : mShowApps) info.setSelect(!info.isSelect());
        notifyRefresh();
    }

    /** Reads the installed apps off the main thread, then refreshes. */
    public void loadDate() {
        ThreadUtils.getIoPool().execute(() -> {
            List<AppUtils.AppInfo> apps = AppUtils.getAppsInfo();
            Collections.sort(apps, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
            mAllApps = apps;
            filter();
            notifyRefresh();
        });
    }

    /** Shows the apps whose name or package contains the key (any case). */
    public void search(String key, SearchCallBack searchCallBack) {
        mSearchKey = key;
        filter();
        if (searchCallBack != null) {
            searchCallBack.onSearchResult(mShowApps);
        }
        notifyRefresh();
    }

    public void setCurrentshowtype(int type, boolean reload) {
        currentshowtype = type;
        mSearchKey = null;
        if (reload) {
            loadDate();
        } else {
            filter();
            notifyRefresh();
        }
    }

    private void filter() {
        String key = mSearchKey == null ? null : mSearchKey.toLowerCase(Locale.ROOT);
        List<AppUtils.AppInfo> show = new ArrayList<>();
        for (AppUtils.AppInfo info : mAllApps) {
            if (currentshowtype == TYPE_SYSTEM && !info.isSystem() || currentshowtype == TYPE_USER && info.isSystem()) continue;
            if (key != null && !info.getName().toLowerCase(Locale.ROOT).contains(key)
                    && !info.getPackageName().toLowerCase(Locale.ROOT).contains(key)) continue;
            show.add(info);
        }
        mShowApps = show;
    }

    public void runapp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            ToastUtils.showShort("无法启动 " + packageName);
            return;
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void stopapp(AppUtils.AppInfo info) {
        runAsRoot("强制停止", "am force-stop " + info.getPackageName());
    }

    /** Copies the app's APK to backup/ in the app's external files. */
    public void backups(AppUtils.AppInfo info) {
        ThreadUtils.getIoPool().execute(() -> {
            try {
                String apk = context().getPackageManager().getApplicationInfo(info.getPackageName(), 0).sourceDir;
                File target = new File(context().getExternalFilesDir("backup"), info.getName() + "_" + info.getVersionName() + ".apk");
                boolean ok = FileUtils.copy(new File(apk), target);
                ToastUtils.showLong(ok ? "已备份到 " + target.getAbsolutePath() : "备份失败");
            } catch (Exception e) {
                ToastUtils.showLong("备份失败: " + e.getMessage());
            }
        });
    }

    public void seeappinfo(Context context, AppUtils.AppInfo info) {
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + info.getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void clearcache(AppUtils.AppInfo info) {
        runAsRoot("清理缓存", "rm -rf /data/data/" + info.getPackageName() + "/cache/*");
    }

    public void cleardata(AppUtils.AppInfo info) {
        runAsRoot("清理数据", "pm clear " + info.getPackageName());
    }

    public void uninstall(AppUtils.AppInfo info) {
        context().startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + info.getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void frozenapp(AppUtils.AppInfo info) {
        runAsRoot("冻结", "pm disable-user " + info.getPackageName());
    }

    public void unfrozenapp(AppUtils.AppInfo info) {
        runAsRoot("解冻", "pm enable " + info.getPackageName());
    }

    public void hookapp(AppUtils.AppInfo info) {
        ToastUtils.showShort("暂不支持伪装");
    }

    public void noinstallapp(AppUtils.AppInfo info) {
        ToastUtils.showShort("暂不支持禁止安装");
    }

    private Context context() {
        return mContext != null ? mContext : Utils.getApp();
    }

    private void runAsRoot(String operation, String command) {
        ThreadUtils.getIoPool().execute(() -> {
            AbstractShell.Result result = ProcessShell.execCommand(command, true);
            ToastUtils.showShort(result.code == 0 ? operation + "成功" : operation + "失败(需要root): " + result.error);
        });
    }
}
