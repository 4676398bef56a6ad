/*
 * Receives a scan result as a String and returns a boolean.
 */
package com.privatra.autotools.core.zxing;

public interface OnCaptureCallback {
    boolean onResultCallback(String result);

}
