// Stand-in for Baidu Mobads (com.baidu.mobads), an ad service that can't be had: a full-screen video that finds no ad.
package com.baidu.mobads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class FullScreenVideoAd {
    private final FullScreenVideoAdListener listener;

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener) {
        this.listener = listener;
    }

    public void show() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed("no ad: stand-in SDK serves no ads"));
    }

    public interface FullScreenVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onVideoDownloadSuccess();

        void playCompletion();

        void onAdFailed(String reason);

        void onVideoDownloadFailed();

        void onAdSkip(float playScale);
    }
}
