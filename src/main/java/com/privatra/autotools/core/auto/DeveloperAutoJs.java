package com.privatra.autotools.core.auto;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import com.privatra.autotools.core.screencapture.ScreenCaptureRequester;
import com.privatra.autotools.core.script.Scripts;
import com.privatra.automator.accessibility.AccessibilityService;
import com.privatra.config.AppLauchListener;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's script side: the engine service, the foreground-app listeners and the system
 * permissions scripts wait for. initInstance (at app start) also subscribes Scripts to the
 * ScriptEvents the app posts.
 */
public class DeveloperAutoJs {

    private static volatile DeveloperAutoJs sInstance;

    private final Application mApplication;
    private final ScriptEngineService mScriptEngineService;
    private final AppInfoProvider mInfoProvider = new AppInfoProvider();

    private DeveloperAutoJs(Application application) {
        mApplication = application;
        mScriptEngineService = new ScriptEngineService(application);
    }

    public static synchronized void initInstance(Application application) {
        if (sInstance != null && sInstance.mApplication == application) {
            return;
        }
        sInstance = new DeveloperAutoJs(application);
        if (!EventBus.getDefault().isRegistered(Scripts.INSTANCE)) {
            EventBus.getDefault().register(Scripts.INSTANCE);
        }
    }

    public static DeveloperAutoJs getInstance() {
        return sInstance;
    }

    public ScriptEngineService getScriptEngineService() {
        return mScriptEngineService;
    }

    public AppInfoProvider getInfoProvider() {
        return mInfoProvider;
    }

    /**
     * Blocks until the accessibility service runs, opening its settings page first when it does
     * not (call off the main thread).
     */
    public void waitForAccessibilityServiceEnabled() {
        if (AccessibilityService.Companion.getAccessibilityService() != null) {
            return;
        }
        mApplication.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        try {
            while (AccessibilityService.Companion.getAccessibilityService() == null) {
                Thread.sleep(200);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Asks the user to allow screen capture; the callback gets the result code and the data
     * intent of the media projection.
     */
    public void requestScreenCapture(ScreenCaptureRequester.Callback callback) {
        ScreenCaptureRequestActivity.request(mApplication, callback);
    }

    /**
     * Tells the app-launch listeners which app and activity came to the foreground; the
     * accessibility service reports each window change here.
     */
    public static class AppInfoProvider {
        private final List<AppLauchListener> mListeners = new CopyOnWriteArrayList<>();
        private volatile String mLatestPackage;
        private volatile String mLatestActivity;

        public void addAppListener(AppLauchListener listener) {
            mListeners.add(listener);
        }

        public void removeAppListener(AppLauchListener listener) {
            mListeners.remove(listener);
        }

        public void setLatestActivity(String packageName, String activity) {
            if (Objects.equals(packageName, mLatestPackage) && Objects.equals(activity, mLatestActivity)) {
                return;
            }
            mLatestPackage = packageName;
            mLatestActivity = activity;
            for (AppLauchListener listener : mListeners) {
                listener.onAppOpen(packageName, activity);
            }
        }
    }
}
