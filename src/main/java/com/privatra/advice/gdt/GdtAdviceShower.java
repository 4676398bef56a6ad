/*
 * Shows ads from the com.qq.e ad SDK: splash, banner, native express, interstitial, full-screen
 * and reward video. The static show methods take the app id and placement id directly and do the
 * work. The instance methods required by BaseAdviceShower read those ids from the Gdt config in
 * mgdt and delegate to the static ones. Each static show method initialises the SDK through
 * initGdt if needed, builds an SDK ad object with an anonymous listener that forwards SDK
 * callbacks to the caller's listener, and starts the load; several ad types are shown only from
 * inside those load callbacks. Static fields are shared by all calls: the last reward ad, the
 * cached interstitial and full-screen ads with their latest listeners, and two native counters.
 */
package com.privatra.advice.gdt;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.privatra.advice.base.BannerListener;
import com.privatra.advice.base.BaseAdviceShower;
import com.privatra.advice.base.FullVideoListener;
import com.privatra.advice.base.InterstialListener;
import com.privatra.advice.base.NativeListener;
import com.privatra.advice.base.RewardListener;
import com.privatra.advice.base.SplashListener;
import com.privatra.config.bean.config.Gdt;
import com.privatra.event.RewardEvent;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.function.Consumer;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 优量汇广告显示
 */
public class GdtAdviceShower implements BaseAdviceShower {
    /**
     * Singleton instance, created by the first getInstance(Gdt) call and returned unchanged by
     * getInstance().
     */
    private static GdtAdviceShower gdtAdviceShower;
    /**
     * Config that supplies the app id and placement ids to the instance methods; getInstance(Gdt)
     * replaces it on every call after the first.
     */
    private Gdt mgdt;
    /**
     * Reward ads checked by showRewardVideo, which looks only at the top entry with peek and
     * reuses it while it has not been shown.
     */
    private Stack<RewardVideoAD> rewardVideoADS;
    /**
     * Most recent reward ad built by showRewardVideoAd; each call overwrites it, so a listener
     * cannot rely on this field still holding its own ad.
     */
    public static RewardVideoAD rewardVideoAD;
    /**
     * Interstitial cached across showInterstial calls and reused while isValid() is true; when it
     * is null or invalid, a new one is loaded.
     */
    private static UnifiedInterstitialAD iad;
    /**
     * Full-screen ad cached across showFullVideo calls, with the same reuse rule as iad.
     */
    private static UnifiedInterstitialAD fulliad;
    /**
     * Listener of the latest showInterstial call; the cached ad's exposure, click and close
     * callbacks read it when they fire, not when the ad was created.
     */
    private static InterstialListener iadListener;
    /**
     * Listener of the latest showFullVideo call, read by the cached full-screen ad's open,
     * exposure, click and close callbacks.
     */
    private static FullVideoListener fulliadListener;
    /**
     * Running sum of the count argument of every native request, in both showNativeAdvice and
     * loadNativeData; for example, three showNative calls add 3. Nothing in this class resets it.
     */
    public static int nativei = 0;
    /**
     * Running total of native views received by showNativeAdvice; loadNativeData does not add to
     * it.
     */
    public static int nativegeti = 0;

    /**
     * Does not create the instance, so it returns null until getInstance(Gdt) has run once.
     */
    public static GdtAdviceShower getInstance() {
        return gdtAdviceShower;
    }

    /**
     * The first call builds the instance, and the constructor initialises the SDK with gdt's app
     * id. Later calls only swap the config, so the SDK is not re-initialised when a new Gdt brings
     * a different app id.
     */
    public static GdtAdviceShower getInstance(Gdt gdt) {
        if (gdtAdviceShower == null) {
            synchronized (GdtAdviceShower.class) {
                gdtAdviceShower = new GdtAdviceShower(gdt);
            }
        } else {
            gdtAdviceShower.setGdt(gdt);
        }
        return gdtAdviceShower;
    }

    public Gdt getGdt() {
        return mgdt;
    }

    public void setGdt(Gdt mgdt) {
        this.mgdt = mgdt;
    }

    /**
     * gdt must be non-null because getAppid() is read at once. The SDK is initialised with the
     * application context rather than an activity.
     */
    public GdtAdviceShower(Gdt gdt) {
        this.mgdt = gdt;
        rewardVideoADS = new Stack<>();
        initGdt(Utils.getApp(), mgdt.getAppid());
    }

    /**
     * The static show methods guard this with isInitialized(); the constructor calls it directly.
     */
    private static void initGdt(Application application, String appid) {
        GDTADManager.getInstance().initWith(application, appid);
    }

    /**
     * 显示开屏广告
     *
     * @param activity
     * @param container
     * @param appid
     * @param posid
     * @param splashListener
     * @return
     */
    public static boolean showSplash(Activity activity, ViewGroup container, String appid, String posid, SplashListener splashListener) {
        // Initialisation runs before the id check, so it still happens when the method then
        // returns false.
        if (!GDTADManager.getInstance().isInitialized()) {
            initGdt(Utils.getApp(), appid);
        }
        // With a missing id, next() lets the caller move on at once instead of waiting for splash
        // callbacks that will never come.
        if (appid == null || posid == null) {
            if (null != splashListener) {
                splashListener.next();
            }
            return false;
        }
        // fetchAndShowIn both loads the ad and displays it in container, so true only means the
        // request started. A failed load is reported later through onNoAd.
        new SplashAD(activity, container, posid, new SplashADListener() {
            @Override
            public void onADDismissed() {
                if (splashListener != null)
                    splashListener.onDismissed();
            }

            @Override
            public void onNoAD(AdError error) {
                if (splashListener != null) {
                    splashListener.onNoAd();
                }
            }

            @Override
            public void onADPresent() {
                if (splashListener != null) {
                    splashListener.startShow();
                }
            }

            @Override
            public void onADClicked() {
                if (splashListener != null)
                    splashListener.onClicked();
            }

            @Override
            public void onADTick(long l) {
                // The SDK's countdown value is passed through unchanged, together with a fixed
                // true flag.
                if (splashListener != null)
                    splashListener.onAdTick(l, true);
            }

            // Exposure and load events are not forwarded; callers see the ad only through
            // startShow.
            @Override
            public void onADExposure() {

            }

            @Override
            public void onADLoaded(long l) {

            }
        }, 0).fetchAndShowIn(container);
        return true;
    }

    /**
     * 显示激励视频广告
     *
     * @param context
     * @param appid
     * @param rewardId
     * @param rewardvideoListener
     * @return
     */
    public static boolean showRewardVideoAd(Context context, String appid, String rewardId, RewardListener rewardvideoListener) {
        if (!GDTADManager.getInstance().isInitialized()) {
            initGdt(Utils.getApp(), appid);
        }
        // Tags the request for the caller; for rewardId "123" the tag is
        // "gdt:rewardvideo:123:new".
        if (rewardvideoListener != null)
            rewardvideoListener.onAdType("gdt:rewardvideo:" + rewardId + ":new");
        // One-element holder, because the listener is built before the RewardVideoAD it belongs to
        // exists. It is filled just after construction.
        final RewardVideoAD[] loadingAd = new RewardVideoAD[1];
        rewardVideoAD = new RewardVideoAD(context, rewardId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                if (rewardvideoListener != null) {
                    // The listener receives a fixed string here, not a value read from the loaded
                    // ad.
                    rewardvideoListener.onLoadSuccee("gdt ecpmlevl");
                }
                if (AppUtils.isAppForeground()) {
                    // This shows the instance created by this call, even if another call has
                    // replaced rewardVideoAD by then.
                    loadingAd[0].showAD();
                } else {//广告缓存后，app在后台，显示时拉活到前台，并延迟展示保证界面初始化
                    // If navigation is lost or interrupted, those callbacks do nothing, so the ad
                    // is not shown and the listener gets no further call from this branch. The
                    // listener hears onShow("renew") only on this path; a foreground show is
                    // reported through onADShow as "gdt".
                    ARouter.getInstance().build("/script/usermain").navigation(context, new NavigationCallback() {
                        @Override
                        public void onFound(Postcard postcard) {

                        }

                        @Override
                        public void onLost(Postcard postcard) {

                        }

                        @Override
                        public void onArrival(Postcard postcard) {
                            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loadingAd[0].showAD();
                                    if (rewardvideoListener != null)
                                        rewardvideoListener.onShow("renew");
                                }
                            }, 300L);
                        }

                        @Override
                        public void onInterrupt(Postcard postcard) {

                        }
                    });
                }
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onADShow() {
                if (rewardvideoListener != null)
                    rewardvideoListener.onShow("gdt");
            }

            @Override
            public void onADExpose() {
                if (rewardvideoListener != null)
                    rewardvideoListener.onExposure();
            }

            // The listener always receives 30, and a RewardEvent tagged "gdtrewardreward" goes on
            // the default EventBus. onADClick below does the same with the tag "gdtrewardclick".
            @Override
            public void onReward(Map<String, Object> map) {
                if (rewardvideoListener != null)
                    rewardvideoListener.onReward(30);
                // A plain post reaches only subscribers registered at that moment; the native
                // exposure and click events in showNativeAdvice are posted sticky instead.
                EventBus.getDefault().post(new RewardEvent("gdtrewardreward", "0", 20, 0f, 0));
            }

            @Override
            public void onADClick() {
                if (rewardvideoListener != null)
                    rewardvideoListener.onReward(30);
                EventBus.getDefault().post(new RewardEvent("gdtrewardclick", "0", 20, 0f, 0));
            }

            @Override
            public void onVideoComplete() {
                if (rewardvideoListener != null)
                    rewardvideoListener.onComplete();

            }

            @Override
            public void onADClose() {
                if (rewardvideoListener != null)
                    rewardvideoListener.onRewardClose();
            }

            // Load and playback errors both arrive here, and the SDK's AdError is passed on
            // unchanged.
            @Override
            public void onError(AdError adError) {
                if (rewardvideoListener != null)
                    rewardvideoListener.onRewardFail(adError);
            }


        });
        // Set before loadAD starts the request, so onADLoad finds this call's ad in loadingAd[0].
        loadingAd[0] = rewardVideoAD;
        rewardVideoAD.loadAD();
        // True means only that loading began; the outcome comes through the listener.
        return true;
    }

    /**
     * 显示banner
     *
     * @param activity
     * @param parentview
     * @param appid
     * @param bannerid
     * @param bannerListener
     * @return
     */
    public static boolean showBanner(Context activity, ViewGroup parentview, String appid, String bannerid, BannerListener bannerListener) {
        // Unlike showSplash, the ids are checked before initialisation, and a missing id returns
        // false without any listener callback.
        if (appid == null || bannerid == null
        ) {
            return false;
        }
        if (!GDTADManager.getInstance().isInitialized()) {
            initGdt(Utils.getApp(), appid);
        }
        if (bannerListener != null)
            bannerListener.onAdType("gdt:banner:" + bannerid);
        // The context is turned into its Activity for the banner view. The listener forwards
        // receive, exposure, close, click and no-ad events and ignores the overlay and leave-app
        // events.
        UnifiedBannerView banner = new UnifiedBannerView(ActivityUtils.getActivityByContext(activity), appid, bannerid,
                new UnifiedBannerADListener() {
                    @Override
                    public void onNoAD(AdError error) {
                        if (bannerListener != null) {
                            // The message has no separator before the code; error 5004 with
                            // message "no ad" gives "gdt:banner onNoad5004:no ad".
                            bannerListener.onNoAd("gdt:banner onNoad" + error.getErrorCode() + ":" + error.getErrorMsg());
                        }
                    }

                    @Override
                    public void onADReceive() {
                        if (bannerListener != null) {
                            bannerListener.onReceive();
                        }
                    }

                    @Override
                    public void onADExposure() {
                        if (bannerListener != null) {
                            bannerListener.onExposure();
                        }
                    }

                    @Override
                    public void onADClosed() {
                        if (bannerListener != null) {
                            bannerListener.onClosed();
                        }
                    }

                    @Override
                    public void onADClicked() {
                        if (bannerListener != null) {
                            bannerListener.onClicked();
                        }
                    }

                    @Override
                    public void onADLeftApplication() {

                    }

                    @Override
                    public void onADOpenOverlay() {

                    }

                    @Override
                    public void onADCloseOverlay() {

                }});
        // Sets the SDK's automatic refresh interval to 30 before the first load.
        banner.setRefresh(30);
        banner.loadAD();
        // The view is added to parentview at once, before any ad has arrived; receiving and
        // refreshing then happen inside it.
        parentview.addView(banner);
        return true;
    }


    /**
     * 显示插屏广告
     *
     * @param context
     */
    public static boolean showInterstial(Activity context, String appid, String interstialid, InterstialListener interstialListener, UnifiedInterstitialMediaListener draw) {
        if (!GDTADManager.getInstance().isInitialized()) {
            initGdt(Utils.getApp(), appid);
        }
        // The interstitial is cached in a static field and reused while isValid(). Exposure, click
        // and close callbacks go to the interstialListener of the latest call; in the reuse
        // branch, draw from this call is not attached.
        iadListener = interstialListener;
        // A new ad is requested only when nothing is cached or the cached one is no longer valid.
        // Otherwise the else branch shows the cached one straight away.
        if (iad == null || !iad.isValid()) {
            if (interstialListener != null)
                interstialListener.onAdType("gdt:interstial:" + interstialid + ":new");
            // onReceive, onVideoCached and onNoAd go to the listener captured by the call that
            // created this ad, not to iadListener.
            iad = new UnifiedInterstitialAD(context, interstialid, new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    if (interstialListener != null)
                        interstialListener.onReceive(iad);
                    // For pattern type 2 the ad only gets a media listener here; display waits for
                    // onVideoCached. Every other type is shown as soon as it is received.
                    if (iad.getAdPatternType() == 2) { // 视频广告
                        if (draw != null) {
                            iad.setMediaListener(draw);
                        } else {
                            iad.setMediaListener(new GdtInterstitialMeiaListener());
                        }
                    } else {
                        // context is the Activity of the creating call. If it has finished, the ad
                        // is not shown and no listener is told.
                        if (ActivityUtils.isActivityAlive(context)) {
                            iad.show(context);
                        } else {
                            LogUtils.d("gdt", "插屏展现activity不在了");
                        }
                    }

                }

                @Override
                public void onVideoCached() {
                    if (interstialListener != null)
                        interstialListener.onVideoCached();
                    // This shows the ad once its video is cached, under the same alive-activity
                    // check as onADReceive.
                    if (ActivityUtils.isActivityAlive(context)) {
                        iad.show(context);
                    } else {
                        LogUtils.d("gdt", "插屏展现activity不在了");
                    }
                }

                @Override
                public void onNoAD(AdError adError) {
                    if (interstialListener != null)
                        interstialListener.onNoAd(adError);
                }

                @Override
                public void onADOpened() {
                }

                @Override
                public void onADExposure() {
                    if (iadListener != null)
                        iadListener.onExposure();
                }

                @Override
                public void onADClicked() {
                    if (iadListener != null)
                        iadListener.onClicked();
                }

                @Override
                public void onADLeftApplication() {

                }

                @Override
                public void onADClosed() {
                    if (iadListener != null)
                        iadListener.onClosed();
                }
            });
            iad.loadAD();
        } else {
            // In reuse, the cached ad is shown on this call's activity, and the "old" tag is
            // reported after show() is called.
            iad.show(context);
            if (interstialListener != null)
                interstialListener.onAdType("gdt:interstial:" + interstialid + ":old");
        }
        return true;
    }

    /**
     * 显示原生广告
     * (包括模板渲染)
     *
     * @param activity
     * @param parentview
     * @param count
     * @param appid
     * @param nativeid
     * @param nativeListener
     * @return
     */
    public static boolean showNativeAdvice(Context activity, ViewGroup parentview, int count, String appid, String nativeid, NativeListener nativeListener) {
        if (!GDTADManager.getInstance().isInitialized()) {
            initGdt(Utils.getApp(), appid);
        }
        // Counted before the request is sent, so failed loads still add to nativei.
        nativei += count;
        if (nativeListener != null) {
            nativeListener.onAdType("gdt:native:" + nativeid);
        }
        // Full width with automatic height, leaving the ad's height to the template.
        ADSize adSize = new ADSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        NativeExpressAD nativeExpressAD = new NativeExpressAD(activity, adSize, nativeid, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                // The first view fills parentview and any others go to the listener. For count 3
                // with three views returned, one is displayed and onLoaded gets a list of two;
                // with a single view, onLoaded is never called.
                if (list != null && list.size() > 0) {
                    nativegeti += list.size();
                    NativeExpressADView temp = list.get(0);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        temp.ext.entrySet().forEach(new Consumer<Map.Entry<String, String>>() {
                            @Override
                            public void accept(Map.Entry<String, String> entry) {
                            }
                        });
                    }
                    // Pattern type 2 views get a GdtNativeExpressMediaListener before render.
                    if (temp.getBoundData().getAdPatternType() == 2) { // 当广告为视频广告时设置视频监听器
                        temp.setMediaListener(new GdtNativeExpressMediaListener());
                    }
                    // Render results arrive asynchronously through onRenderSuccess or onRenderFail
                    // below.
                    temp.render();
                    // Existing children are cleared, so parentview holds only this ad.
                    if (parentview.getChildCount() > 0) {
                        parentview.removeAllViews();
                    }
                    parentview.addView(temp);
                    // Removing from the SDK's list means the listener receives the views not yet
                    // displayed, without the one now in parentview.
                    list.remove(0);
                    if (nativeListener != null && list.size() > 0) {
                        nativeListener.onLoaded(true, list);
                    }
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                if (nativeListener != null) {
                    nativeListener.onRenderFail(nativeExpressADView);
                }
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                if (nativeListener != null) {
                    nativeListener.onRenderSuccess(nativeExpressADView);
                }
            }

            // Without a listener, a sticky RewardEvent is posted so that a subscriber registering
            // later still receives the latest one.
            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                if (nativeListener != null) {
                    nativeListener.onExposure(nativeExpressADView);
                } else {
                    EventBus.getDefault().postSticky(new RewardEvent("gdtnativeshow", "0", 10, 0f, 0));
                }

            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                if (nativeListener != null) {
                    nativeListener.onClicked(nativeExpressADView);
                } else {
                    EventBus.getDefault().postSticky(new RewardEvent("gdtnativeclick", "0", 20, 0f, 0));
                }

            }

            @Override
            public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

            }

            // With no listener, the closed view is destroyed here; with one, cleanup is left to
            // the listener.
            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                if (nativeListener != null) {
                    nativeListener.onClosed(nativeExpressADView);
                } else {
                    nativeExpressADView.destroy();
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

            }


            @Override
            public void onNoAD(AdError error) {
                if (nativeListener != null) {
                    // Code and message are joined without a separator; 5004 and "no ad" give
                    // "5004no ad".
                    nativeListener.onNoAd(error.getErrorCode() + error.getErrorMsg());
                }
            }
        });

        // 设置视频最大时长
        nativeExpressAD.setMaxVideoDuration(60);
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayMuted(true) //自动播放时为静音
                .setAutoPlayPolicy(0) //自动播放策略
                .build();
        nativeExpressAD.setVideoOption(videoOption);
        // 设置视频播放策略
        nativeExpressAD.setVideoPlayPolicy(getVideoPlayPolicy(1, activity));
        // Asks the SDK for count ads in one request.
        nativeExpressAD.loadAD(count);
        return true;
    }

    /**
     * 加载广告数据集合
     *
     * @param context
     * @param appid
     * @param nativeid
     * @param count
     */
    public boolean loadNativeData(Context context, String appid, String nativeid
            , int count, NativeListener nativeListener) {
        // No isInitialized() check is made here; an instance exists only after its constructor has
        // called initGdt.
        nativei += count;
        ADSize adSize = new ADSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        NativeExpressAD nativeExpressAD = new NativeExpressAD(context, adSize, nativeid, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                if (list != null && list.size() > 0) {
                    // Each view gets the same video-listener set-up, but none is rendered or
                    // attached; the caller must render and add the views it uses.
                    for (NativeExpressADView temp : list) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            temp.ext.entrySet().forEach(new Consumer<Map.Entry<String, String>>() {
                                @Override
                                public void accept(Map.Entry<String, String> entry) {
                                }
                            });
                        }
                        if (temp.getBoundData().getAdPatternType() == 2) { // 当广告为视频广告时设置视频监听器
                            temp.setMediaListener(new GdtNativeExpressMediaListener());
                        }
                    }
                    // A non-null nativeListener is required when ads arrive; it is called without
                    // a null check. An empty result is only logged; onNoAD reports the failure to
                    // the listener.
                    nativeListener.onLoaded(true, list);
                } else {
                    // The log line includes the cumulative nativei, not this call's count.
                    LogUtils.d("gdt loadnative", "加载原生广告没有找到:" + nativei + "---" + appid + "--" + nativeid);
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
            }

            // Exposure and click are posted non-sticky with value 10, whereas showNativeAdvice
            // posts clicks with 20, sticky.
            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                EventBus.getDefault().post(new RewardEvent("gdtnativeshow", "0", 10, 0f, 0));
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                EventBus.getDefault().post(new RewardEvent("gdtnativeclick", "0", 10, 0f, 0));
            }

            @Override
            public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

            }

            // Closed views are not destroyed here; the caller that received them keeps that duty.
            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
            }

            @Override
            public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
            }

            @Override
            public void onNoAD(AdError error) {
                if (nativeListener != null) {
                    nativeListener.onNoAd(error.getErrorCode() + error.getErrorMsg());
                }
            }

        });
        nativeExpressAD.setMaxVideoDuration(60);
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayMuted(true) //自动播放时为静音
                .setAutoPlayPolicy(0) //自动播放策略
                .build();
        nativeExpressAD.setVideoOption(videoOption);
        // 设置视频播放策略
        nativeExpressAD.setVideoPlayPolicy(getVideoPlayPolicy(1, context));
        nativeExpressAD.loadAD(count);
        return true;
    }

    /******************************************************************************************
     * *
     * 辅助方法                                                                                  *
     ******************************************************************************************/
    /**
     * 获取当前视频播放的策略
     *
     * @return 视频播放策略，由用户网络环境和设置的视频策略共同决定
     */
    public static int getVideoPlayPolicy(int videoPolicy, Context context) {
        // Maps the requested policy: 1 gives 1, 2 gives 2, any other value gives 0, and 0 depends
        // on WiFi.
        switch (videoPolicy) {
            case 1:
                return 1;
            case 0:
                // Only the WiFi network is queried; mobile data or no network at all both give 2.
                NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                        .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (info != null && info.isConnected()) { // 当前网络是wifi
                    return 1;
                } else {
                    return 2;
                }
            case 2:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Builds a debug string such as "title:T,desc:D,patternType:1". Type 2 adds ", video info: "
     * and the player details, and a view with no bound data gives null.
     */
    public static String getAdInfo(NativeExpressADView nativeExpressADView) {
        AdData adData = nativeExpressADView.getBoundData();
        if (adData != null) {
            StringBuilder infos = new StringBuilder();
            infos.append("title:");
            infos.append(adData.getTitle());
            infos.append(",");
            infos.append("desc:");
            infos.append(adData.getDesc());
            infos.append(",");
            infos.append("patternType:");
            infos.append(adData.getAdPatternType());
            if (adData.getAdPatternType() == 2) { // 视频广告
                infos.append(", video info: ");
                // If no VideoPlayer property exists, getVideoInfo returns null, and StringBuilder
                // appends the text "null".
                AdData.VideoPlayer videoPlayer = adData.getProperty(AdData.VideoPlayer.class);
                infos.append(getVideoInfo(videoPlayer));
            }
            return infos.toString();
        }
        return null;
    }

    /**
     * Formats the player state as "{state:S,duration:D,position:P}" from values read once each; a
     * null player gives null.
     */
    public static String getVideoInfo(AdData.VideoPlayer videoPlayer) {
        if (videoPlayer != null) {
            StringBuilder infos = new StringBuilder();
            String videoStatue = "{state:" + videoPlayer.getVideoState();
            String videoDuration = "," + "duration:" + videoPlayer.getDuration();
            String videoPosition = "," + "position:" + videoPlayer.getCurrentPosition() + "}";
            infos.append(videoStatue);
            infos.append(videoDuration);
            infos.append(videoPosition);
            return infos.toString();
        }
        return null;
    }


    @Override
    public boolean showSplash(Activity context, ViewGroup container, SplashListener splashListener) {
        // The splash placement id comes from getSplash() in the current config.
        return showSplash(context, container, mgdt.getAppid(), mgdt.getSplash(), splashListener);
    }

    @Override
    public boolean showBanner(Context context, ViewGroup parentview, BannerListener bannerListener) {
        return showBanner(context, parentview, mgdt.getAppid(), mgdt.getBanner(), bannerListener);
    }

    @Override
    public boolean showNative(Context context, ViewGroup parentview, NativeListener nativeListener) {
        // count is fixed at 1, so if the SDK returns just the one view requested, it is displayed
        // and the listener's onLoaded is not called.
        return showNativeAdvice(context, parentview, 1, mgdt.getAppid(), mgdt.getNativeVideoAdid(), nativeListener);
    }

    @Override
    public boolean showInterstitial(Activity context, InterstialListener interstialListener) {
        // draw is null, so video interstitials get a new GdtInterstitialMeiaListener.
        return showInterstial(context, mgdt.getAppid(), mgdt.getChaping(), interstialListener, null);
    }

    @Override
    public boolean showFullVideo(Activity context, FullVideoListener interstialListener) {
        // Uses muted autoplay and passes 5 and 60 as the minimum and maximum video duration.
        return showFullVideo(context, mgdt.getAppid(), mgdt.getFullvideo(), true, 5, 60, interstialListener, null);
    }

    /**
     * Full-screen variant of showInterstial, with its own cache and listener fields, and with
     * muting and duration limits set by the caller.
     */
    public static boolean showFullVideo(Activity context, String appid, String interstialid, boolean autoPlayMuted, int min, int max, FullVideoListener fullVideoListener, UnifiedInterstitialMediaListener draw) {
        if (!GDTADManager.getInstance().isInitialized()) {
            initGdt(Utils.getApp(), appid);
        }
        // Full-screen ads have their own static cache, separate from iad, so a cached interstitial
        // and a cached full-screen ad never replace each other. Open, exposure, click and close
        // callbacks go to the fullVideoListener of the latest call, as in showInterstial.
        fulliadListener = fullVideoListener;
        if (fulliad == null || !fulliad.isValid()) {
            if (fullVideoListener != null)
                fullVideoListener.onAdType("gdt:interstial:" + interstialid + ":new");
            fulliad = new UnifiedInterstitialAD(context, interstialid, new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    if (fullVideoListener != null)
                        fullVideoListener.onReceive(fulliad);

                    // A media listener is set for every received ad, whatever its pattern type,
                    // unlike showInterstial.
                    if (draw != null) {
                        fulliad.setMediaListener(draw);
                    } else {
                        fulliad.setMediaListener(new GdtInterstitialMeiaListener());
                    }
                }

                @Override
                public void onVideoCached() {
                    if (fullVideoListener != null)
                        fullVideoListener.onVideoCached();
                    // The ad is shown only after its video is cached, and only if the activity is
                    // alive and fulliad is still valid.
                    if (ActivityUtils.isActivityAlive(context) && fulliad.isValid()) {
                        fulliad.showFullScreenAD(context);
                    } else {
                        LogUtils.d("gdt", "插屏展现activity不在了");
                    }
                }

                @Override
                public void onNoAD(AdError adError) {
                    if (fullVideoListener != null)
                        fullVideoListener.onNoAd(adError);
                }

                // onADOpened is forwarded as onStart here; showInterstial ignores it.
                @Override
                public void onADOpened() {
                    if (fulliadListener != null)
                        fulliadListener.onStart();
                }

                @Override
                public void onADExposure() {
                    if (fulliadListener != null)
                        fulliadListener.onExposure();
                }

                @Override
                public void onADClicked() {
                    if (fulliadListener != null)
                        fulliadListener.onClicked();
                }

                @Override
                public void onADLeftApplication() {
                }

                @Override
                public void onADClosed() {
                    if (fulliadListener != null)
                        fulliadListener.onClosed();
                }
            });
            // The video option sets only the mute flag, leaving the other builder defaults.
            VideoOption option = new VideoOption.Builder()
                    .setAutoPlayMuted(autoPlayMuted)
                    .build();
            fulliad.setVideoOption(option);
            //设置视频最小最大时长
            fulliad.setMinVideoDuration(min);
            fulliad.setMaxVideoDuration(max);

            // loadFullScreenAD is used instead of loadAD, and showFullScreenAD is the matching
            // call to display it.
            fulliad.loadFullScreenAD();
        } else {
            // The cached ad is shown immediately, and the "old" tag is reported after the show
            // call.
            fulliad.showFullScreenAD(context);
            if (fullVideoListener != null)
                fullVideoListener.onAdType("gdt:interstial:" + interstialid + ":old");
        }
        return true;
    }

    @Override
    public boolean showRewardVideo(Context context, RewardListener rewardResultListener) {
        // Reuses the top stacked ad if it has not been shown yet; otherwise the method falls
        // through to a fresh load.
        if (!rewardVideoADS.empty()) {
            // This local variable hides the static rewardVideoAD, so the delayed Runnable below
            // shows the stacked ad.
            RewardVideoAD rewardVideoAD = rewardVideoADS.peek();
            if (!rewardVideoAD.hasShown()) {
                if (rewardResultListener != null)
                    rewardResultListener.onAdType("gdt:rewardvideo::old");
                if (AppUtils.isAppForeground()) {
                    rewardVideoAD.showAD();
                    if (rewardResultListener != null)
                        rewardResultListener.onShow("old");
                } else {
                    // In the background the app is relaunched and the ad shown 3000 ms later.
                    // showRewardVideoAd instead navigates with ARouter and waits 300 ms.
                    AppUtils.relaunchApp();
                    ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rewardVideoAD.showAD();
                            if (rewardResultListener != null)
                                rewardResultListener.onShow("old");
                        }
                    }, 3000L);
                }
                // Returns without loading anything; the stacked ad is shown as it is.
                return true;
            }
        }
        // Loads a new reward ad using the reward placement from the current config.
        return showRewardVideoAd(context, mgdt.getAppid(), mgdt.getRewardvideo(), rewardResultListener);
    }
}
