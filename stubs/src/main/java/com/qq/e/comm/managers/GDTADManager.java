// Stand-in for the GDT ad SDK (com.qq.e), an ad service that can't be had: remembers the app id it is initialised with.
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();
    private String appId;

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public boolean initWith(Context context, String appId) {
        this.appId = appId;
        return appId != null;
    }

    public boolean isInitialized() {
        return appId != null;
    }

    /** Every request of the stand-in ends in "no ad", reported later on the main thread like a network answer. */
    public static void postNoAd(java.util.function.Consumer<AdError> report) {
        new Handler(Looper.getMainLooper()).post(() -> report.accept(new AdError(1, "no ad: stand-in SDK serves no ads")));
    }
}
