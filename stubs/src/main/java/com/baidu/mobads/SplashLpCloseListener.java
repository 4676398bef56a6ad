// Stand-in for Baidu Mobads (com.baidu.mobads), an ad service that can't be had: splash callbacks.
package com.baidu.mobads;

public interface SplashLpCloseListener {
    void onADLoaded();

    void onLpClosed();

    void onAdDismissed();

    void onAdFailed(String reason);

    void onAdPresent();

    void onAdClick();
}
