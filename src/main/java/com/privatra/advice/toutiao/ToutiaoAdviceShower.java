package com.privatra.advice.toutiao;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.privatra.advice.base.BannerListener;
import com.privatra.advice.base.BaseAdviceShower;
import com.privatra.advice.base.FullVideoListener;
import com.privatra.advice.base.InterstialListener;
import com.privatra.advice.base.NativeListener;
import com.privatra.advice.base.RewardListener;
import com.privatra.advice.base.SplashListener;
import com.privatra.config.bean.config.Toutiao;

/**
 * Toutiao ("tt") platform. No Toutiao SDK is built in, so every format reports no ad: each show returns false and
 * AdviceManager tries the next draw, then falls through.
 */
public class ToutiaoAdviceShower implements BaseAdviceShower {
    private static ToutiaoAdviceShower toutiaoAdviceShower;
    private Toutiao mtoutiao;

    public ToutiaoAdviceShower(Toutiao toutiao) {
        this.mtoutiao = toutiao;
    }

    public static ToutiaoAdviceShower getInstance() {
        return toutiaoAdviceShower;
    }

    /**
     * Only the first call builds the instance; later calls swap the config.
     */
    public static synchronized ToutiaoAdviceShower getInstance(Toutiao toutiao) {
        if (toutiaoAdviceShower == null) {
            toutiaoAdviceShower = new ToutiaoAdviceShower(toutiao);
        } else {
            toutiaoAdviceShower.setToutiao(toutiao);
        }
        return toutiaoAdviceShower;
    }

    public Toutiao getToutiao() {
        return mtoutiao;
    }

    public void setToutiao(Toutiao toutiao) {
        this.mtoutiao = toutiao;
    }

    private boolean noAd(String format) {
        LogUtils.d("toutiao", format + ": no ad (no Toutiao SDK)");
        return false;
    }

    @Override
    public boolean showSplash(Activity activity, ViewGroup parent, SplashListener splashListener) {
        return noAd("splash");
    }

    @Override
    public boolean showBanner(Context activity, ViewGroup parent, BannerListener bannerlistener) {
        return noAd("banner");
    }

    @Override
    public boolean showInterstitial(Activity activity, InterstialListener interstialListener) {
        return noAd("interstitial");
    }

    @Override
    public boolean showFullVideo(Activity activity, FullVideoListener interstialListener) {
        return noAd("fullvideo");
    }

    @Override
    public boolean showRewardVideo(Context activity, RewardListener listener) {
        return noAd("rewardvideo");
    }

    @Override
    public boolean showNative(Context activity, ViewGroup parent, NativeListener listener) {
        return noAd("native");
    }
}
