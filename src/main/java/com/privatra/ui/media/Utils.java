package com.privatra.ui.media;

import android.app.Activity;

import com.blankj.utilcode.util.KeyboardUtils;

/** Helpers of the video page. */
public class Utils {

    /** Drops the input method manager's references to the activity's views, so the finished activity can be freed. */
    public static void fixInputMethodManagerLeak(Activity activity) {
        KeyboardUtils.fixSoftInputLeaks(activity);
    }
}
