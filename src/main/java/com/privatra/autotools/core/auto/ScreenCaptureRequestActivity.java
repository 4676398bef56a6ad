package com.privatra.autotools.core.auto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;

import com.privatra.autotools.core.screencapture.ScreenCaptureRequester;

/**
 * Invisible activity that asks for the media projection and hands the result to the callback.
 */
public class ScreenCaptureRequestActivity extends Activity {

    private static final int REQUEST_CODE = 17777;
    private static ScreenCaptureRequester.Callback sCallback;

    static synchronized void request(Context context, ScreenCaptureRequester.Callback callback) {
        sCallback = callback;
        context.startActivity(new Intent(context, ScreenCaptureRequestActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ScreenCaptureRequester.Callback callback;
        synchronized (ScreenCaptureRequestActivity.class) {
            callback = sCallback;
            sCallback = null;
        }
        if (callback != null) {
            callback.onRequestResult(resultCode, data);
        }
        finish();
    }
}
