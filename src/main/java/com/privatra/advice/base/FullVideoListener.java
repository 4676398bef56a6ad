/*
 * Callback set for full-screen video ads; onVideoError takes the GDT SDK's AdError type directly,
 * so every implementer depends on that library.
 */
package com.privatra.advice.base;

import com.qq.e.comm.util.AdError;

public interface FullVideoListener extends AdviceListener{
    void onAdType(String adType);

    void onClicked();

    void onClosed();

    void onEnd();

    void onExposure();

    void onLoad();

    void onNoAd(Object o);

    void onReceive(Object a);

    void onStart();

    void onVideoCached();

    void onVideoComplete();

    void onVideoError(AdError adError);

    void onVideoInit();

    void onVideoLoading();

    void onVideoPageClose();

    void onVideoPageOpen();

    void onVideoPause();

    void onVideoReady(Object or);

    void onVideoStart();

}
