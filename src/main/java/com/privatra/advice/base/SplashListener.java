/*
 * Callback set for splash ads, where onAdTick passes the remaining milliseconds with a boolean,
 * alongside next and showlogo.
 */
package com.privatra.advice.base;

public interface SplashListener extends AdviceListener {
    void onAdType(String adType);
    void onClicked();
    void onDismissed();
    void onAdTick(long millisUntilFinished, boolean isature);
    void onNoAd();
    void next();

    void startShow();

    void showlogo(Boolean isShowlogo);
}
