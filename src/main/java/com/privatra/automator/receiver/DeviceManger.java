package com.privatra.automator.receiver;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;

/**
 * The app's device-administrator state.
 */
public class DeviceManger {
    private static DeviceManger sInstance;

    private final DevicePolicyManager mDevicePolicyManager;
    private final ComponentName mAdmin;

    private DeviceManger(Context context) {
        mDevicePolicyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        mAdmin = new ComponentName(context, AdminReceiver.class);
    }

    public static synchronized DeviceManger getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DeviceManger(context.getApplicationContext());
        }
        return sInstance;
    }

    /** Gives up the device-administrator rights, when the app holds them. */
    public void disableDeviceManager() {
        if (mDevicePolicyManager.isAdminActive(mAdmin)) {
            mDevicePolicyManager.removeActiveAdmin(mAdmin);
        }
    }
}
