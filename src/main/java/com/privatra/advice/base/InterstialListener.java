/*
 * Callback set for interstitial ads, pairing onAdType with receive, render, show, click and close
 * notifications.
 */
package com.privatra.advice.base;

public interface InterstialListener extends AdviceListener {
    void onAdType(String adType);

    void onClicked();


    void onClosed();

    void onExposure();

    void onNoAd(Object o);

    void onReceive(Object o);

    void onRenderFail(String s);

    void onRenderSuccee(String s);


    void  onShow();

    void onVideoCached();
}
