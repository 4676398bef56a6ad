package com.privatra.ui.scan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.privatra.autotools.R;
import com.privatra.autotools.core.zxing.AmbientLightManager;
import com.privatra.autotools.core.zxing.BeepManager;
import com.privatra.autotools.core.zxing.CaptureManager;
import com.privatra.autotools.core.zxing.InactivityTimer;
import com.privatra.autotools.core.zxing.OnCaptureCallback;
import com.privatra.autotools.core.zxing.camera.CameraManager;
import com.privatra.event.AppActionRunner;

/**
 * The scan screen: reads a code with the camera, closes, and hands the text with the request
 * action of its intent to AppActionRunner.handlerscanresult on the screen that asked for the
 * scan.
 */
public class CustomCaptureActivity extends AppCompatActivity implements CaptureManager, OnCaptureCallback {

    public static final String KEY_REQUEST_ACTION = "key_request_action";

    private CameraManager mCameraManager;
    private BeepManager mBeepManager;
    private InactivityTimer mInactivityTimer;
    private AmbientLightManager mAmbientLightManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        mCameraManager = new CameraManager();
        mBeepManager = new BeepManager();
        mInactivityTimer = new InactivityTimer(this);
        mAmbientLightManager = new AmbientLightManager(this);
        mInactivityTimer.onActivity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCameraManager.openDriver(this);
        mAmbientLightManager.start(mCameraManager);
    }

    @Override
    protected void onPause() {
        mAmbientLightManager.stop();
        mCameraManager.closeDriver();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mInactivityTimer.shutdown();
        super.onDestroy();
    }

    @Override
    public boolean onResultCallback(String result) {
        mInactivityTimer.onActivity();
        mBeepManager.playBeepSound();
        mCameraManager.closeDriver();
        finish();
        Activity top = ActivityUtils.getTopActivity();
        Context context = top != null ? top : getApplicationContext();
        AppActionRunner.handlerscanresult(context, getIntent().getIntExtra(KEY_REQUEST_ACTION, -1), result);
        return true;
    }

    @Override
    public CameraManager getCameraManager() {
        return mCameraManager;
    }

    @Override
    public BeepManager getBeepManager() {
        return mBeepManager;
    }

    @Override
    public InactivityTimer getInactivityTimer() {
        return mInactivityTimer;
    }

    @Override
    public AmbientLightManager getAmbientLightManager() {
        return mAmbientLightManager;
    }
}
