// Stand-in for Baidu speech (com.baidu.speech), a speech service/device that can't be had: its log, written to logcat.
package com.baidu.speech.utils;

import android.util.Log;

public class LogUtil {
    public static void e(String tag, String... msgs) {
        Log.e(tag, String.join(" ", msgs));
    }
}
