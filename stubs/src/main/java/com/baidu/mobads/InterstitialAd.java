// Stand-in for Baidu Mobads (com.baidu.mobads), an ad service that can't be had: an interstitial whose loads find no ad.
package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String adPlaceId) {
        this(context, AdSize.InterstitialGame, adPlaceId);
    }

    public InterstitialAd(Context context, AdSize size, String adPlaceId) {
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdView.postNoAd(() -> {
            if (listener != null) {
                listener.onAdFailed(AdView.NO_AD);
            }
        });
    }

    public void loadAdForVideoApp(int width, int height) {
        loadAd();
    }

    /** Nothing was loaded, so there is nothing to show. */
    public void showAd(Activity activity) {
    }
}
