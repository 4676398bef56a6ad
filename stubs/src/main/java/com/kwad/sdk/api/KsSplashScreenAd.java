// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), an ad service that can't be had: a loaded splash ad.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

public interface KsSplashScreenAd {
    int getECPM();

    Fragment getFragment(SplashScreenAdInteractionListener listener);

    View getView(Context context, SplashScreenAdInteractionListener listener);

    boolean isAdEnable();

    boolean isVideo();

    void setBidEcpm(int ecpm);

    interface SplashScreenAdInteractionListener {
    }
}
