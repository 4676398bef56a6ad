/*
 * Shows Baidu ads for the app's configured slots and turns each SDK listener callback into a call
 * on the app's own listener interfaces. The ad types are splash, banner, native (through the
 * banner path), interstitial, full-screen video, reward video and a content feed. A shared
 * instance made by getInstance(Baidu) holds the slot configuration. Its instance show methods read
 * an app id and slot id from that configuration and pass them to static methods that take the ids
 * directly. The static banner, interstitial, full-video and reward methods register the app id
 * with the SDK if the shared mInit flag is still false, report an ad-type tag, then create and
 * start the SDK object. They return true once the request is issued, and results arrive later
 * through the callbacks.
 */
package com.privatra.advice.baidu;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baidu.mobads.AdSize;
import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.baidu.mobads.CpuAdView;
import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;
import com.baidu.mobads.MobadsPermissionSettings;
import com.baidu.mobads.SplashAd;
import com.baidu.mobads.SplashLpCloseListener;
import com.baidu.mobads.rewardvideo.FullScreenVideoAd;
import com.baidu.mobads.rewardvideo.RewardVideoAd;
import com.blankj.utilcode.util.Utils;
import com.privatra.advice.base.BannerListener;
import com.privatra.advice.base.BaseAdviceShower;
import com.privatra.advice.base.FullVideoListener;
import com.privatra.advice.base.InterstialListener;
import com.privatra.advice.base.NativeListener;
import com.privatra.advice.base.RewardListener;
import com.privatra.advice.base.SplashListener;
import com.privatra.config.bean.config.Baidu;

import org.json.JSONObject;

public class BaiduAdviceShower implements BaseAdviceShower {
    private static final int CHANNEL_ID = 1085;
    /**
     * Set by initappid and read by the static show methods, so those methods can be called before
     * the shared instance exists and still register the app id first; volatile makes the write
     * visible to other threads.
     */
    public static volatile Boolean mInit = false;
    /**
     * Shared instance, created by getInstance(Baidu) and returned by both getInstance overloads.
     */
    public static volatile BaiduAdviceShower baiduadshower = null;
    private Baidu mbaidu;

    /**
     * Holds the most recently created reward video ad so that its download callback, which cannot
     * reach the local variable, can call show on it.
     */
    private static RewardVideoAd rewardVideoad;

    /**
     * Returns the shared instance only after getInstance(Baidu) has created it; before that it
     * returns null, so callers must check the result.
     */
    public static BaiduAdviceShower getInstance(){
        if(baiduadshower!=null){
            return baiduadshower;
        }else{
            return null;
        }

    }
    /**
     * The first call creates the instance, which also registers the config's app id with the SDK.
     * Later calls keep the same instance and only swap in the new slot configuration; they do not
     * register the app id with the SDK again.
     */
    public static BaiduAdviceShower getInstance(Baidu ad) {
        if(baiduadshower==null){
            synchronized (BaiduAdviceShower.class){
                baiduadshower = new BaiduAdviceShower(ad);
                return baiduadshower;
            }
        }else{
            baiduadshower.setBaidu(ad);
            return baiduadshower;
        }


    }
    /**
     * Registers the app id with the application context from Utils.getApp(), so registration does
     * not depend on any activity being alive.
     */
    public BaiduAdviceShower(Baidu ad) {
        this.mbaidu=ad;
        initappid(Utils.getApp(), mbaidu.getAppid());
    }

    public Baidu getBaidu() {
        return mbaidu;
    }

    public void setBaidu(Baidu mbaidu) {
        this.mbaidu = mbaidu;
    }

    public void createInterstitialAd(String s) {

    }


    /**
     * Passes the app id to the SDK, turns on the device-ID and app-list permission flags, then
     * sets mInit so later static show calls skip this step.
     */
    private static void initappid(Context c, String appid) {
        AdView.setAppSid(c, appid);
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionAppList(true);
        mInit = true;
    }

    /**
     * Adds a content feed view for the given app id and channel, sized to fill the container. The
     * centring rule only has effect when the container is a RelativeLayout.
     */
    public void addCpuAdView(ViewGroup cpuAdContainer, Context c, String herocpuAppSid, int herocpuChannelId) {
        CpuAdView adView = new CpuAdView(c, herocpuAppSid, herocpuChannelId);
        RelativeLayout.LayoutParams layoutRL = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutRL.addRule(RelativeLayout.CENTER_IN_PARENT);
        cpuAdContainer.addView(adView, layoutRL);
    }
    /**
     * Opens the content video page for the configured app id.
     */
    public void showVideoPage(Context c) {
    showVideoPage(c,mbaidu.getAppid(),false);
    }

    public static void showVideoPage(Context c, String adappoid, boolean showtoolbar) {
        CpuVideoActivity.start(c,adappoid,false);
    }
    /**
     * Requests a splash ad into the container for the config's splash slot. Dismissal reports
     * onDismissed and then next, so the caller moves on. A closed landing page reports only next.
     * Failure reports only onNoAd, so advancing after a failure is left to the listener. The
     * method returns true as soon as the request is made.
     */
    @Override
    public boolean showSplash(Activity mActivity, final ViewGroup container, SplashListener timeOutlessMilliL) {
        String adpid = mbaidu.getSplash();
        SplashLpCloseListener listener = new SplashLpCloseListener() {
            @Override
            public void onADLoaded() {
            }
            @Override
            public void onLpClosed() { // 开屏页可跳转落地页被关闭时，必须调用完成开屏展示
                if(timeOutlessMilliL!=null){
                    timeOutlessMilliL.next();

                }             }
            @Override
            public void onAdDismissed() { // 开屏点击被关闭，或静态开屏展示结束，必须调用完成开屏展示
                if(timeOutlessMilliL!=null){
                    timeOutlessMilliL.onDismissed();
                    timeOutlessMilliL.next();
                }
            }
            @Override
            public void onAdFailed(String arg0) { // 开屏请求及展示失败调用，必须调用完成开屏展示
                if(timeOutlessMilliL!=null){
                    timeOutlessMilliL.onNoAd();
                }            }
            @Override
            public void onAdPresent() { // 开屏请求成功并且开始展示时回调
                if(timeOutlessMilliL!=null){
                    timeOutlessMilliL.startShow();
                }
            }
            @Override
            public void onAdClick() { // 开屏被点击
                if(timeOutlessMilliL!=null){
                    timeOutlessMilliL.onClicked();
                }
            }
        };
        boolean canJump = true;
        // 超时时间 4200 ms，不传请求参数
        new SplashAd(mActivity, container,
                listener, adpid,  true, null,4200,canJump,true);
        return true;
    }

    /**
     * Banner for the config's banner203 slot, shown through the static path.
     */
    @Override
    public boolean showBanner(Context c, ViewGroup container, BannerListener b) {
        return showBanner(c,container, mbaidu.getAppid(), mbaidu.getBanner203(), b);
    }

    /**
     * Tags the request as "bd:banner:" plus the slot id before the view exists; for example, slot
     * "123" gives "bd:banner:123". The ad's lifecycle is then passed to b. onAdSwitch is ignored,
     * and failure text is prefixed with "onAdFailed ".
     */
    public static boolean showBanner(Context c,final ViewGroup container, String apppid, String pid, BannerListener b) {
        if(!mInit){
            initappid(c,apppid);
        }
        if (b != null) {
            b.onAdType("bd:banner:" + pid);

        }
        AdView adView = new AdView(c, pid);
        adView.setListener(new AdViewListener() {
            @Override
            public void onAdReady(AdView adView) {
                if (b != null) {
                    b.onAdReady(adView);
                }
            }

            @Override
            public void onAdShow(JSONObject jsonObject) {
                if (b != null) {
                    b.onShowed();
                }
            }

            @Override
            public void onAdSwitch() {
            }

            @Override
            public void onAdClick(JSONObject jsonObject) {
                if (b != null) {
                    b.onClicked();
                }
            }

            @Override
            public void onAdFailed(String s) {
                if (b != null) {
                    b.onAdFailed("onAdFailed " + s);
                }
            }

            @Override
            public void onAdClose(JSONObject jsonObject) {
                if (b != null) {
                    b.onClosed();
                }
            }
        });

        // The view goes into the container at once, so the container holds it even if the ad later
        // fails.
        container.addView(adView);
        return true;
    }


    /**
     * Native ads reuse the banner path with the banner73 slot, so the content is a banner view.
     * The banner callbacks are adapted to the native listener with null in place of an ad object.
     * onAdReady, onReceive and the two-argument onAdType are dropped.
     */
    @Override
    public boolean showNative(Context c, ViewGroup vh, NativeListener nativeListener) {
        return showBanner(c,vh, mbaidu.getAppid(), mbaidu.getBanner73(), new BannerListener() {
            @Override
            public void onAdReady(Object unifiedNativeAd) {

            }

            @Override
            public void onShowed() {
                if(nativeListener!=null){
                    nativeListener.onRenderSuccess(null);
                }
            }

            @Override
            public void onClicked() {
                if(nativeListener!=null){
                    nativeListener.onClicked(null);
                }
            }

            @Override
            public void onClosed() {
                if(nativeListener!=null){
                    nativeListener.onClosed(null);
                }
            }

            @Override
            public void onNoAd(String reason) {
                if(nativeListener!=null){
                    nativeListener.onNoAd(reason);
                }
            }

            @Override
            public void onExposure() {
                if(nativeListener!=null){
                    nativeListener.onExposure(null);
                }
            }

            // A banner failure and a banner no-ad both reach the native listener as onNoAd.
            @Override
            public void onAdFailed(String error) {
                if(nativeListener!=null){
                    nativeListener.onNoAd(error);
                }
            }

            @Override
            public void onReceive() {

            }

            @Override
            public void onAdType(String adtype) {
                if(nativeListener!=null){
                    nativeListener.onAdType(adtype);
                }
            }

            @Override
            public void onAdType(String adtype, Object obj) {

            }
        });
    }

    /**
     * Interstitial for the config's chaping slot.
     */
    @Override
    public boolean showInterstitial(Activity mActivity, InterstialListener v) {

        return showInterstitial(mActivity, mbaidu.getAppid(), mbaidu.getChaping(), v);
    }

    /**
     * Tags the request as "bd:interstitial:" plus the slot id, then loads the ad. The ad is shown
     * as soon as it is ready, so no caching step is needed.
     */
    public static boolean showInterstitial(Activity mActivity, String adappid, String adid, InterstialListener v) {
        if (!mInit) {
            initappid(mActivity, adappid);
        }
        if (v != null) {
            v.onAdType("bd:interstitial:" + adid);
        }

        // 1. 实例化插屏对象
        InterstitialAd mInterAd = new InterstitialAd(mActivity, adid);
        // 设置ISI状态回调
        mInterAd.setListener(new InterstitialAdListener() {
            // onShow is reported just before showAd is called, so for this listener it means
            // "ready and about to display".
            public void onAdReady() {
                if (v != null) {
                    v.onShow();
                }
                mInterAd.showAd(mActivity);
            }

            public void onAdPresent() {
            }

            public void onAdClick(InterstitialAd arg0) {
                if (v != null) {
                    v.onClicked();
                }
            }

            public void onAdFailed(String arg0) {
                if (v != null) {
                    v.onNoAd(arg0);
                }
            }

            public void onAdDismissed() {
                if (v != null) {
                    v.onClosed();
                }

            }
        });
        // Loading starts only after the listener is attached, so the ready callback can trigger
        // showAd.
        mInterAd.loadAd();
        return true;
    }

    /**
     * Same flow as showInterstitial, but it uses the InterstitialForVideoBeforePlay size and
     * loadAdForVideoApp. The two int arguments are passed through unchanged.
     */
    public  static boolean showInterstitialParent(Activity mActivity, String adappid, String adid, int iaxct, int videopagetype, InterstialListener v) {
        if (!mInit) {
            initappid(mActivity, adappid);
        }
        if (v != null) {
            v.onAdType("bd:interstitial:" + adid);
        }

        // 1. 实例化插屏对象
        InterstitialAd mInterAd = new InterstitialAd(mActivity, AdSize.InterstitialForVideoBeforePlay, adid);
        // 设置ISI状态回调
        mInterAd.setListener(new InterstitialAdListener() {
            public void onAdReady() {
                if (v != null) {
                    v.onShow();
                }
                mInterAd.showAd(mActivity);
            }

            public void onAdPresent() {
            }

            public void onAdClick(InterstitialAd arg0) {
                if (v != null) {
                    v.onClicked();
                }
            }

            public void onAdFailed(String arg0) {
                if (v != null) {
                    v.onNoAd(arg0);
                }
            }

            public void onAdDismissed() {
                if (v != null) {
                    v.onClosed();
                }

            }
        });

        mInterAd.loadAdForVideoApp(iaxct, videopagetype);
        return true;
    }

    /**
     * Maps an app type code to an interstitial AdSize. For example, 12 gives
     * InterstitialForVideoBeforePlay and 14 gives RewardVideo, while any unlisted code, such as 2
     * or a negative value, falls back to InterstitialGame.
     */
    private static AdSize getInterstitialAdSize(int appType) {
        switch (appType) {
            case 0:
                return AdSize.Banner;
            case 1:
                return AdSize.Square;
            case 6:
                return AdSize.InterstitialGame;
            case 7:
                return AdSize.InterstitialReader;
            case 9:
                return AdSize.InterstitialRefresh;
            case 10:
                return AdSize.InterstitialOther;
            case 12:
                return AdSize.InterstitialForVideoBeforePlay;
            case 13:
                return AdSize.InterstitialForVideoPausePlay;
            case 14:
                return AdSize.RewardVideo;
            case 15:
                return AdSize.PrerollVideoNative;
            case 16:
                return AdSize.FeedNative;
            case 17:
                return AdSize.FeedH5TemplateNative;
            // 其余类型按游戏插屏处理
            default:
                return AdSize.InterstitialGame;
        }
    }
    /**
     * The instance path plays the full-video slot through the interstitial flow rather than
     * FullScreenVideoAd. It adapts the callbacks: onShow becomes onStart, render success and
     * exposure both become onExposure, and render failure and no-ad both become onNoAd.
     */
    @Override
    public boolean showFullVideo(Activity mActivity, FullVideoListener v) {
        return showInterstitial(mActivity, mbaidu.getAppid(), mbaidu.getFullvideo(), new InterstialListener() {
            @Override
            public void onAdType(String adtype) {
                if (v != null) {
                    v.onAdType(adtype);
                }
            }

            // The two-argument ad-type callback is not forwarded.
            @Override
            public void onAdType(String adtype, Object obj) {

            }

            @Override
            public void onVideoCached() {
                if (v != null) {
                    v.onVideoCached();
                }
            }

            @Override
            public void onNoAd(Object error) {
                if (v != null) {
                    v.onNoAd(error);
                }
            }

            @Override
            public void onReceive(Object ad) {
                if (v != null) {
                    v.onReceive(ad);
                }
            }

            @Override
            public void onRenderFail(String reason) {
                if (v != null) {
                    v.onNoAd(reason);
                }
            }

            @Override
            public void onRenderSuccee(String adid) {
                if (v != null) {
                    v.onExposure();
                }
            }

            @Override
            public void onExposure() {
                if (v != null) {
                    v.onExposure();
                }
            }

            @Override
            public void onClicked() {
                if (v != null) {
                    v.onClicked();
                }
            }

            @Override
            public void onClosed() {
                if (v != null) {
                    v.onClosed();

                }
            }

            @Override
            public void onShow() {
                if (v != null) {
                    v.onStart();
                }
            }
        });
    }

    /**
     * Tags the request as "bd:fullvideo:" plus the slot id, then creates the ad and calls show
     * right away, with no separate load step. Download success and failure are ignored. A skip is
     * reported as onVideoPageClose. The playScale values from close and skip are dropped.
     */
    public static boolean showFullVideo(Activity mActivity, String s, String fullvideo, FullVideoListener v) {
        if (!mInit) {
            initappid(mActivity, s);
        }
        if (v != null) {
            v.onAdType("bd:fullvideo:" + fullvideo);
        }

        // 全屏视频实例化
        FullScreenVideoAd.FullScreenVideoAdListener fullScreenListener = new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onAdShow() {
                if (v != null) {
                    v.onStart();
                }
            }

            @Override
            public void onAdClick() {
                if (v != null) {
                    v.onClicked();
                }
            }

            @Override
            public void onAdClose(float playScale) {
                if (v != null) {
                    v.onClosed();
                }
            }


            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void playCompletion() {
                if (v != null) {
                    v.onVideoComplete();
                }
            }

            @Override
            public void onAdFailed(String reason) {
                if (v != null) {
                    v.onNoAd(reason);
                }
            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void onAdSkip(float playScale) {
                if (v != null) {
                    v.onVideoPageClose();
                }
            }
        };

        // The listener is handed to the constructor, so every callback for this ad goes through
        // fullScreenListener.
        FullScreenVideoAd videoAd = new FullScreenVideoAd(mActivity, fullvideo, fullScreenListener);
        // 展示广告
        videoAd.show();
        return true;
    }

    /**
     * The instance path always passes isshow as true, so the reward video is shown directly
     * instead of loaded first.
     */
    @Override
    public boolean showRewardVideo(Context r, RewardListener v) {
        return showRewardVideo(r, mbaidu.getAppid(), mbaidu.getRewardvideo(),true, v);
    }

    /**
     * Tags the request as "bd:rewardvideo:" plus the slot id. With isshow true, show is called at
     * once. With isshow false, load is called, and the ad is shown from the download-success
     * callback through the static rewardVideoad field.
     */
    public static boolean showRewardVideo(Context r, String adappid, String adid,boolean isshow, RewardListener v) {
        if (!mInit) {
            initappid(r, adappid);
        }
        if (v != null) {
            v.onAdType("bd:rewardvideo:" + adid);
        }
        // 初始化激励广告
        RewardVideoAd rewardVideoAd = new RewardVideoAd(r, adid, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                if (v != null) {
                    v.onShow("开始展示");
                }
            }
                 // A click reports onReward(100), separate from the completion reward below.
                 @Override
            public void onAdClick() {
                if (v != null) {
                    v.onReward(100);

                }

            }
            @Override
            public void onAdClose(float v1) {
                if (v != null) {
                    v.onRewardClose();
                }
            }

            @Override
            public void onAdFailed(String reason) {
                if (v != null) {
                    v.onLoadFail(reason);
                }
            }

            // onLoadSuccee is reported first. When the ad was only loaded (isshow false), this is
            // the point where it is shown.
            @Override
            public void onVideoDownloadSuccess() {
                if (v != null) {
                    v.onLoadSuccee("ok");
                }
                if(!isshow){
                    rewardVideoad.show();
                }

            }

            // Download failure goes to onLoadFail with a fixed message, the same callback used for
            // onAdFailed.
            @Override
            public void onVideoDownloadFailed() {
                if (v != null) {
                    v.onLoadFail("baidu ad showrewardvideo videodownloadfailed ");
                }
            }

            // Finishing playback reports onReward(50) and then onComplete.
            @Override
            public void playCompletion() {
                if (v != null) {
                    v.onReward(50);
                    v.onComplete();
                }
            }
        }, true);
        // Stored before load or show starts, so the download callback can find it when isshow is
        // false.
        rewardVideoad= rewardVideoAd;
        // 直接展示，或先加载、缓存成功后再展示
        if(isshow){
            rewardVideoAd.show(); // 展示广告

        }else{
            rewardVideoAd.load();

        }

        return true;
    }


}
