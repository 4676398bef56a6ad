package com.privatra.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

/** Installed apps, as the app manager and app pickers list them. */
public class AppUtils {

    /** The package of the installed app with that label, or null when none has it. */
    public static String getPackageName(String appName) {
        for (AppInfo info : getAppsInfo()) {
            if (info.getName().equals(appName)) {
                return info.getPackageName();
            }
        }
        return null;
    }

    public static List<AppInfo> getAppsInfo() {
        PackageManager pm = Utils.getApp().getPackageManager();
        List<AppInfo> list = new ArrayList<>();
        for (PackageInfo pi : pm.getInstalledPackages(0)) {
            ApplicationInfo ai = pi.applicationInfo;
            if (ai == null) {
                continue;
            }
            list.add(new AppInfo(pi.packageName, String.valueOf(ai.loadLabel(pm)), ai.loadIcon(pm), pi.versionName,
                    pi.versionCode, (ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0));
        }
        return list;
    }

    /** An installed app; select marks it chosen in a picker. */
    public static class AppInfo {
        private final String packageName;
        private final String name;
        private final Drawable icon;
        private final String versionName;
        private final int versionCode;
        private final boolean system;
        private boolean select;

        public AppInfo(String packageName, String name, Drawable icon, String versionName, int versionCode, boolean system) {
            this.packageName = packageName;
            this.name = name;
            this.icon = icon;
            this.versionName = versionName;
            this.versionCode = versionCode;
            this.system = system;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getName() {
            return name;
        }

        public Drawable getIcon() {
            return icon;
        }

        public String getVersionName() {
            return versionName;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public boolean isSystem() {
            return system;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
