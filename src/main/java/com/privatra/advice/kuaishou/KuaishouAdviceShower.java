/*
 * Adapts the Kuaishou ad SDK to BaseAdviceShower through one shared static instance. The first
 * getInstance(Kuaishou) call builds it, which initializes KsAdSDK with the config's appid; later
 * calls only replace the stored config. Only showSplash issues a request, built from the config's
 * splash position id, while the other formats return false. The no-argument getInstance just reads
 * the static field, so it yields null until the configured overload has run.
 */
package com.privatra.advice.kuaishou;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.privatra.advice.base.BannerListener;
import com.privatra.advice.base.BaseAdviceShower;
import com.privatra.advice.base.FullVideoListener;
import com.privatra.advice.base.InterstialListener;
import com.privatra.advice.base.NativeListener;
import com.privatra.advice.base.RewardListener;
import com.privatra.advice.base.SplashListener;
import com.privatra.config.bean.config.Kuaishou;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.SdkConfig;

public class KuaishouAdviceShower implements BaseAdviceShower {
    /**
     * Within this class, assigned only in getInstance(Kuaishou).
     */
    public static KuaishouAdviceShower kuaishoushower;
    private Kuaishou kuaishou;

    /**
     * Initializes the SDK immediately with the application context from Utils.getApp(), not a
     * caller's context; a null kuaishou throws NullPointerException at getAppid().
     */
    public KuaishouAdviceShower(Kuaishou kuaishou){
        this.kuaishou = kuaishou;
        init(Utils.getApp(),this.kuaishou.getAppid());
    }

    public static KuaishouAdviceShower getInstance(){
        return  kuaishoushower;
    }
    /**
     * The whole body runs under the class lock, so concurrent first calls create a single
     * instance.
     */
    public static KuaishouAdviceShower getInstance(Kuaishou kuaishou){
        synchronized (KuaishouAdviceShower.class){
            // An existing instance keeps its SDK setup: setKuaishou does not call init, so a
            // changed appid never reaches KsAdSDK.
            if (kuaishoushower != null){
                kuaishoushower.setKuaishou(kuaishou);
                return  kuaishoushower;
            }
            synchronized (KuaishouAdviceShower.class){
                kuaishoushower = new KuaishouAdviceShower(kuaishou);
            }
            return kuaishoushower;
        }
    }

    public void setKuaishou(Kuaishou kuaishou){
        this.kuaishou = kuaishou;
    }

    public void init(Context context,String appid){

        // Any exception from KsAdSDK.init is caught and dropped, so construction still completes
        // if the SDK fails to start.
        try {
            KsAdSDK.init(context,getConfig(context,appid));
        }catch (Exception e){

        }

    }

    /**
     * Builds the SDK config from the given appid and the app name read through AppUtils, with
     * showNotification enabled.
     */
    private SdkConfig getConfig(Context context, String appid){
        return  new SdkConfig.Builder()
                .appId(appid)
                .appName(AppUtils.getAppName())
                .showNotification(true)
                .build();
    }

    @Override
    public boolean showSplash(Activity activity, ViewGroup parent, SplashListener splashListener) {
        // Delegates with the stored config's appid and splash position id.
        return  showSplash(activity,kuaishou.getAppid(),kuaishou.getSplash(),parent,splashListener);
    }

    /**
     * Static, yet it relies on KsAdSDK having been initialized by a constructor call; it returns
     * true after issuing the load request, whatever that load's result is.
     */
    public static boolean showSplash(Activity activity, String appid,String posId, ViewGroup viewGroup, SplashListener splashListener) {
        // Long.parseLong throws NumberFormatException if posId is null or not numeric.
        KsScene scene = new KsScene.Builder(Long.parseLong(posId))
                .build();
        KsLoadManager manager = KsAdSDK.getLoadManager();
        manager.loadSplashScreenAd(scene,  new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {

            }
        });
        new KsSplashScreenAd() {
            @Override
            public int getECPM() {
                return 0;
            }

            @Override
            public Fragment getFragment(KsSplashScreenAd.SplashScreenAdInteractionListener listener) {
                return null;
            }

            @Override
            public View getView(Context context, KsSplashScreenAd.SplashScreenAdInteractionListener listener) {
                return null;
            }

            @Override
            public boolean isAdEnable() {
                return false;
            }

            @Override
            public boolean isVideo() {
                return false;
            }

            @Override
            public void setBidEcpm(int ecpm) {

            }
        };
        return true;
    }

    /**
     * Banner, interstitial, full video, reward and native are not handled here: each returns false
     * and never calls its listener.
     */
    @Override
    public boolean showBanner(Context activity, ViewGroup parent, BannerListener bannerlistener) {
        return false;
    }

    @Override
    public boolean showInterstitial(Activity activity, InterstialListener interstialListener) {
        return false;
    }

    @Override
    public boolean showFullVideo(Activity activity, FullVideoListener interstialListener) {
        return false;
    }

    @Override
    public boolean showRewardVideo(Context activity, RewardListener listener) {
        return false;
    }

    @Override
    public boolean showNative(Context activity, ViewGroup parent, NativeListener listener) {
        return false;
    }
}
