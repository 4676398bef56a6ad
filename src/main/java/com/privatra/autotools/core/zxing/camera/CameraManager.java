package com.privatra.autotools.core.zxing.camera;

import android.os.Handler;
import android.os.Looper;

import com.privatra.autotools.core.zxing.OnCaptureCallback;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

// Stand-in for the camera and its frame decoder, a device that is not rebuilt here: the text of
// the code in front of the lens is given with aimAt (by whatever plays the camera); while the
// driver is open, that text is handed once, decoded, to the capture callback on the main thread.
public class CameraManager {

    private static volatile String sCodeInView;
    private static final Set<CameraManager> sOpen = new CopyOnWriteArraySet<>();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private volatile OnCaptureCallback mCallback;

    public static void aimAt(String code) {
        sCodeInView = code;
        for (CameraManager camera : sOpen) {
            camera.deliver();
        }
    }

    public void openDriver(OnCaptureCallback callback) {
        mCallback = callback;
        sOpen.add(this);
        deliver();
    }

    public void closeDriver() {
        sOpen.remove(this);
        mCallback = null;
    }

    public boolean isOpen() {
        return mCallback != null;
    }

    /** The stand-in camera has no torch. */
    public void setTorch(boolean on) {
    }

    private synchronized void deliver() {
        String code = sCodeInView;
        OnCaptureCallback callback = mCallback;
        if (code != null && callback != null) {
            sCodeInView = null;
            mMainHandler.post(() -> callback.onResultCallback(code));
        }
    }
}
