package com.privatra.autotools.execution;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.privatra.autotools.core.script.Scripts;

import java.io.FileNotFoundException;

/**
 * Runs (or stops) the script an intent names, from shortcuts, widgets and notifications.
 */
public class ScriptExecutionIntentService extends IntentService {

    public ScriptExecutionIntentService() {
        super("ScriptExecutionIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        try {
            Scripts.handleIntent(this, intent);
        } catch (FileNotFoundException e) {
            Log.w("ScriptExecution", "cannot read " + intent.getData(), e);
        }
    }
}
