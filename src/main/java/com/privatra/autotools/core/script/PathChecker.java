package com.privatra.autotools.core.script;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;

/**
 * Checks that a script path names a readable file, and tells the user when it does not.
 */
public class PathChecker {

    private final Context mContext;

    public PathChecker(Context context) {
        mContext = context;
    }

    public boolean checkAndToastError(String path) {
        String error = null;
        if (TextUtils.isEmpty(path)) {
            error = "脚本路径为空";
        } else if (!new File(path).isFile()) {
            error = "文件不存在: " + path;
        } else if (!new File(path).canRead()) {
            error = "文件无法读取: " + path;
        }
        if (error != null && mContext != null) {
            String message = error;
            new Handler(Looper.getMainLooper()).post(() ->
                    Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show());
        }
        return error == null;
    }
}
