// Stand-in for Baidu Mobads (com.baidu.mobads), an ad service that can't be had: a splash request that finds no ad.
package com.baidu.mobads;

import android.content.Context;
import android.view.ViewGroup;

public class SplashAd {

    public SplashAd(Context context, ViewGroup container, SplashLpCloseListener listener, String adPlaceId,
                    boolean canClick, Object requestParameters, int timeout, boolean canJump, boolean displayDownloadInfo) {
        AdView.postNoAd(() -> listener.onAdFailed(AdView.NO_AD));
    }
}
