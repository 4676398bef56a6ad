package com.privatra.ui.shortcut;

import android.app.Activity;
import android.os.Bundle;

import com.privatra.autotools.core.script.Scripts;

/**
 * Target of the script shortcuts: runs the script its intent names (Scripts' task extras) and
 * closes.
 */
public class ShortcutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Scripts.INSTANCE.handleScriptRunIntent(this, getIntent());
        finish();
    }
}
