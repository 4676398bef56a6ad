package com.privatra.autotools.core.zxing;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.privatra.autotools.core.zxing.camera.CameraManager;

/**
 * Turns the torch on in the dark and off again in bright light while the camera is open.
 */
public class AmbientLightManager implements SensorEventListener {

    private static final float TOO_DARK_LUX = 45.0f;
    private static final float BRIGHT_ENOUGH_LUX = 450.0f;

    private final SensorManager mSensorManager;
    private CameraManager mCameraManager;

    public AmbientLightManager(Context context) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void start(CameraManager cameraManager) {
        mCameraManager = cameraManager;
        Sensor light = mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (light != null) {
            mSensorManager.registerListener(this, light, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        mSensorManager.unregisterListener(this);
        mCameraManager = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float lux = event.values[0];
        if (mCameraManager != null) {
            if (lux <= TOO_DARK_LUX) {
                mCameraManager.setTorch(true);
            } else if (lux >= BRIGHT_ENOUGH_LUX) {
                mCameraManager.setTorch(false);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
