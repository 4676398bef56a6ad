package com.baidu.aip.asrwakeup3.core.util;

import android.content.Context;

import com.baidu.aip.asrwakeup3.core.util.bluetooth.AndroidAudioManager;

/**
 * Remembers which start variant ran so that destory tears down the matching one. A value of -1
 * means nothing is started.
 */
public class BluetoothUtil {

    public static final int FULL_MODE = 1;

    public static final int SIMPLE_MODE = 2;

    private static volatile int mode = -1;


    /**
     * A mode other than SIMPLE_MODE or FULL_MODE is stored but starts nothing.
     */
    public static void start(Context context, int mode) {
        BluetoothUtil.mode = mode;
        switch (mode) {
            case SIMPLE_MODE:
                AndroidAudioManager.getInstance(context).startSimpleBluetooth();
                break;
            case FULL_MODE:
                AndroidAudioManager.getInstance(context).startBluetooth();
                AndroidAudioManager.getInstance(context).routeAudioToBluetooth();
                break;
        }
    }

    public static void destory(Context context) {
        switch (mode) {
            case SIMPLE_MODE:
                AndroidAudioManager.getInstance(context).destorySimpleBluetooth();
                break;
            case FULL_MODE:
                AndroidAudioManager.getInstance(context).destroy();
                break;
        }
        // Reset so that a second destory call does nothing.
        BluetoothUtil.mode = -1;
    }
}
