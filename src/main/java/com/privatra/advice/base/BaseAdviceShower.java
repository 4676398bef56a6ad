/*
 * Contract for one ad network's display code: each method takes a context, a parent ViewGroup
 * where the format needs one, and a format-specific listener, and returns a boolean. Splash,
 * interstitial and full video require an Activity; banner, reward and native accept any Context.
 */
package com.privatra.advice.base;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public interface BaseAdviceShower {
    boolean showSplash(Activity activity, ViewGroup parent, SplashListener splashListener);

    boolean showBanner(Context activity, ViewGroup parent, BannerListener bannerlistener);

    boolean showInterstitial(Activity activity, InterstialListener interstialListener);

    boolean showFullVideo(Activity activity, FullVideoListener interstialListener);

    boolean showRewardVideo(Context activity, RewardListener  listener);

    boolean showNative(Context activity,ViewGroup parent, NativeListener listener);
}
