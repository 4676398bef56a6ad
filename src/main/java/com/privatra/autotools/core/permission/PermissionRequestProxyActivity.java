/*
 * Contract for an activity that issues permission requests and lets listeners register and
 * unregister for their results.
 */
package com.privatra.autotools.core.permission;

public interface PermissionRequestProxyActivity {
    void requestPermissions(String[] permissions, int requestCode);

    void addRequestPermissionsCallback(OnRequestPermissionsResultCallback callback);

    boolean removeRequestPermissionsCallback(OnRequestPermissionsResultCallback callback);
}
