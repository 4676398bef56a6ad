/*
 * Callback set for banner ads, adding a one-argument onAdType overload beside the inherited
 * two-argument one.
 */
package com.privatra.advice.base;

public interface BannerListener extends AdviceListener{
    void onAdType(String adType);
    void onAdFailed(String adType);
    void onAdReady(Object o);
    void onClicked();
    void onClosed();
    void onExposure();
    void onNoAd(String s);
    void onReceive();
    void onShowed();

}
