package com.privatra.floaty;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Hosts the floating windows: a window added while the service is not running is shown once it has
 * started; stopping the service closes every window.
 */
public class FloatyService extends Service {

    private static final Set<FloatyWindow> sWindows = new CopyOnWriteArraySet<>();
    private static final Set<FloatyWindow> sPendingWindows = new CopyOnWriteArraySet<>();
    private static FloatyService sInstance;

    /** Call on the main thread. */
    public static void addWindow(Context context, FloatyWindow window) {
        if (sInstance != null) {
            sInstance.show(window);
        } else {
            sPendingWindows.add(window);
            context.startService(new Intent(context, FloatyService.class));
        }
    }

    static void removeWindow(FloatyWindow window) {
        sWindows.remove(window);
        sPendingWindows.remove(window);
    }

    private void show(FloatyWindow window) {
        sWindows.add(window);
        window.onCreate(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        for (FloatyWindow window : sPendingWindows) {
            sPendingWindows.remove(window);
            show(window);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        sInstance = null;
        for (FloatyWindow window : sWindows) {
            window.close();
        }
        super.onDestroy();
    }
}
