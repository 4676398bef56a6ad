// Stand-in for Baidu Mobads (com.baidu.mobads), an ad service that can't be had: an empty banner view whose
// request finds no ad, reported on the main thread after the caller has set its listener.
package com.baidu.mobads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    static final String NO_AD = "no ad: stand-in SDK serves no ads";
    private static String appSid;
    private AdViewListener listener;

    public AdView(Context context, String placeId) {
        super(context);
        postNoAd(() -> {
            if (listener != null) {
                listener.onAdFailed(NO_AD);
            }
        });
    }

    public static void setAppSid(Context context, String sid) {
        appSid = sid;
    }

    public void setListener(AdViewListener listener) {
        this.listener = listener;
    }

    static void postNoAd(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
