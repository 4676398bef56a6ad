// Stand-in for the 360 Torch ad SDK (com.ak.*), an ad service that can't be had: its log, written to logcat.
package com.ak.base.log;

import android.util.Log;

public class Logger {
    public static void log(String msg) {
        Log.d("torch", msg);
    }
}
