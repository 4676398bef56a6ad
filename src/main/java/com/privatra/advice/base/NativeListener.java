/*
 * Callback set for native ads; most methods carry an Object, and onLoaded also reports success as
 * a boolean.
 */
package com.privatra.advice.base;

public interface NativeListener extends AdviceListener {
    void onAdType(String adType);

    void onClicked(Object o);

    void onClosed(Object o);

    void onExposure(Object o);

    void onLoaded(boolean isAdSuccess, Object o);

    void onNoAd(String s);

    void onRenderFail(Object o);

    void onRenderSuccess(Object o);

}
