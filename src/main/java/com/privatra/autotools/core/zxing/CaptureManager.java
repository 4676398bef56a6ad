/*
 * Gives access to the camera, beep, inactivity-timer and ambient-light helpers used during
 * capture.
 */
package com.privatra.autotools.core.zxing;

import com.privatra.autotools.core.zxing.camera.CameraManager;

public interface CaptureManager {
    CameraManager getCameraManager();

    BeepManager getBeepManager();

    InactivityTimer getInactivityTimer();

    AmbientLightManager getAmbientLightManager();

}
