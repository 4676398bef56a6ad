package com.privatra.autotools.core.ui.activity;

import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.widget.TextView;

import com.privatra.autotools.R;
import com.privatra.ui.base.BaseActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The app's log: what this process wrote to the system log, read with logcat.
 */
public class LogActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log);
        setToolbarTitle(getString(R.string.text_log));
        TextView logView = findViewById(R.id.tv_log);
        new Thread(() -> {
            String log = readLog();
            runOnUiThread(() -> logView.setText(TextUtils.isEmpty(log) ? getString(R.string.text_log_empty) : log));
        }).start();
    }

    private static String readLog() {
        StringBuilder log = new StringBuilder();
        try {
            java.lang.Process logcat = Runtime.getRuntime().exec(new String[]{"logcat", "-d", "-v", "time", "--pid=" + Process.myPid()});
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(logcat.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    log.append(line).append('\n');
                }
            }
        } catch (IOException e) {
            log.append(e.getMessage());
        }
        return log.toString();
    }
}
