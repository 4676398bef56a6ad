package com.privatra.automator.accessibility;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.blankj.utilcode.util.Utils;

/**
 * The full size of the device screen in pixels, system bars included.
 */
public class ScreenMetrics {

    private static DisplayMetrics realMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }

    public static int getDeviceScreenWidth() {
        return realMetrics().widthPixels;
    }

    public static int getDeviceScreenHeight() {
        return realMetrics().heightPixels;
    }
}
