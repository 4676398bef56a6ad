/*
 * Four lifecycle callbacks for a capture component: create, resume, pause and destroy.
 */
package com.privatra.autotools.core.zxing;

public interface CaptureLifecycle {
    void onCreate();

    void onResume();

    void onPause();

    void onDestroy();
}
