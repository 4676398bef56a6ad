/*
 * Callback that receives the request code, the requested permissions and the grant results of a
 * permission request.
 */
package com.privatra.autotools.core.permission;

public interface OnRequestPermissionsResultCallback {

    void onRequestPermissionsResult(
        int requestCode, String[] permissions, int[] grantResults);
}
