/*
 * Activity that shows the system permission prompt for the permissions passed in its intent extra
 * and closes itself once the user answers.
 */
package com.privatra.autotools.core.permission;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

public class PermissionRequestActivity extends Activity {

    public static final String EXTRA_PERMISSIONS = "permissions";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        // With no permissions, or before Android M where runtime prompts do not exist, the
        // activity finishes at once without asking.
        if (permissions == null || permissions.length == 0) {
            finish();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, 18777);
        } else {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        // The result goes only to the default handling before the activity closes.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        finish();
    }
}
