// Stand-in for Baidu Mobads (com.baidu.mobads), an ad service that can't be had: the privacy switches the app sets.
package com.baidu.mobads;

public class MobadsPermissionSettings {
    private static boolean readDeviceId;
    private static boolean appList;

    public static void setPermissionReadDeviceID(boolean allowed) {
        readDeviceId = allowed;
    }

    public static void setPermissionAppList(boolean allowed) {
        appList = allowed;
    }
}
