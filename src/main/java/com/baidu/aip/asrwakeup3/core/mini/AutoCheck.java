package com.baidu.aip.asrwakeup3.core.mini;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Checks what the speech engine needs before a start: the microphone permission and, for the online engine, the
 * network permission and the appid/key/secret params. The outcome goes to the handler as message 100 (obj: this),
 * and obtainErrorMessage tells it.
 */
public class AutoCheck {
    private final Context context;
    private final Handler handler;
    private final boolean online;
    private final List<String> errors = new ArrayList<>();

    public AutoCheck(Context context, Handler handler, boolean online) {
        this.context = context;
        this.handler = handler;
        this.online = online;
    }

    public void checkAsr(Map<String, Object> params) {
        synchronized (this) {
            errors.clear();
            checkPermission(Manifest.permission.RECORD_AUDIO);
            if (online) {
                checkPermission(Manifest.permission.INTERNET);
                for (String key : new String[]{"appid", "key", "secret"}) {
                    Object value = params.get(key);
                    if (value == null || value.toString().isEmpty()) {
                        errors.add("param " + key + " is missing");
                    }
                }
            }
        }
        handler.obtainMessage(100, this).sendToTarget();
    }

    private void checkPermission(String permission) {
        if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            errors.add(permission + " not granted");
        }
    }

    public synchronized String obtainErrorMessage() {
        return errors.isEmpty() ? "check passed" : String.join("; ", errors);
    }
}
