package com.privatra.automator.accessibility;

import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Captures the active window's node tree through the accessibility service, off the main thread,
 * and hands the capture to the listeners on the main thread.
 */
public class LayoutInspector {

    public interface CaptureAvailableListener {
        void onCaptureAvailable(AnalyObject capture);
    }

    private final List<CaptureAvailableListener> mCaptureAvailableListeners = new CopyOnWriteArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public void addCaptureAvailableListener(CaptureAvailableListener listener) {
        mCaptureAvailableListeners.add(listener);
    }

    public boolean removeCaptureAvailableListener(CaptureAvailableListener listener) {
        return mCaptureAvailableListeners.remove(listener);
    }

    /** False when the service is off or there is no active window: then no capture comes. */
    public boolean captureCurrentWindow() {
        AccessibilityService service = AccessibilityService.Companion.getAccessibilityService();
        if (service == null) {
            return false;
        }
        AccessibilityNodeInfo root = service.getRootInActiveWindow();
        if (root == null) {
            return false;
        }
        new Thread(() -> {
            AnalyObject capture = new AnalyObject(new NodeInfo(root, 0, 0), new ArrayList<>(service.getWindows()));
            mMainHandler.post(() -> {
                for (CaptureAvailableListener listener : mCaptureAvailableListeners) {
                    listener.onCaptureAvailable(capture);
                }
            });
        }, "LayoutInspector").start();
        return true;
    }
}
