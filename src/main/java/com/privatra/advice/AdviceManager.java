/*
 * Picks an ad shower for each ad format by a weighted random draw, and hands out local user coins
 * for ad events. setAdvice stores the config, then on the UI thread parses each format's ratio
 * string into a type-to-weight map and registers a shower under "gdt", "tt" or "bd" for each
 * platform the config marks open. Each show method draws a type from its format's map up to as
 * many times as there are registered showers. It returns on the first shower that reports success,
 * or else reports failure to the listener. The default banner and interstitial listeners post
 * RewardEvents on click or exposure. The instance registers itself on the EventBus when built and
 * receives these in receiveCoinMessage, which paces rewards by event type and adds either a
 * configured coin amount or the event's own.
 */
package com.privatra.advice;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.privatra.advice.baidu.BaiduAdviceShower;
import com.privatra.advice.base.BannerListener;
import com.privatra.advice.base.BaseAdviceShower;
import com.privatra.advice.base.FullVideoListener;
import com.privatra.advice.base.InterstialListener;
import com.privatra.advice.base.NativeListener;
import com.privatra.advice.base.RewardListener;
import com.privatra.advice.base.SplashListener;
import com.privatra.advice.gdt.GdtAdviceShower;
import com.privatra.advice.toutiao.ToutiaoAdviceShower;
import com.privatra.config.AppConfigManager;
import com.privatra.config.bean.config.Advice;
import com.privatra.constant.Pref;
import com.privatra.event.EventMessage;
import com.privatra.event.RewardEvent;
import com.privatra.ui.splash.SplashActivity;
import com.privatra.utils.FastSPUtils;
import com.privatra.utils.RandomUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AdviceManager {

    private static final String TAG = "advicemanager";
    public static volatile int lastrewardcoin;
    public static volatile boolean lastreward;

    /**
     * Weights keyed by platform type, filled by setAdviceRatio; advicesum holds their total.
     */
    public Map<String, Integer> advicemap = new HashMap<>();
    /**
     * Each format has its own weight map, filled by its set*Ratio method and drawn from by the
     * matching getShow*Type; the sum* fields below hold each map's total weight.
     */
    public Map<String, Integer> splashmap = new HashMap<>();
    public Map<String, Integer> bannermap = new HashMap<>();
    public Map<String, Integer> chapingmap = new HashMap<>();
    public Map<String, Integer> nativemap = new HashMap<>();
    public Map<String, Integer> rewardvideomap = new HashMap<>();
    public Map<String, Integer> fullvideomap = new HashMap<>();
    public Advice advice;// 广告配置
    /**
     * Filled lazily by getInstance. The constructor is public, so other instances can exist, and
     * each of them registers on the EventBus.
     */
    public static AdviceManager adviceManager;
    public int advicesum = 0;
    public int sumsplash = 0;
    public int sumbanner = 0;
    public int sumchaping = 0;
    public int sumnative = 0;
    public int sumrewardvideo = 0;
    public int sumfullvideo = 0;
    /**
     * Registered showers keyed by type. Its size sets how many draws each show method makes, and a
     * drawn type with no entry here is skipped.
     */
    public Map<String, BaseAdviceShower> adviceShowerMap = new HashMap<>();

    /**
     * Acts only on click and exposure, posting RewardEvents that receiveCoinMessage turns into
     * coins; every other callback does nothing.
     */
    public BannerListener defualtBannerListener = new BannerListener() {
        @Override
        public void onAdType(String type) {
        }

        @Override
        public void onAdType(String type, Object advData) {
        }

        @Override
        public void onReceive() {
        }

        @Override
        public void onClicked() {
            // The shared click gate decides whether anything is posted; receiveCoinMessage then
            // applies a second gate keyed by the event type.
            if (canRewardClick()) {
                // receiveCoinMessage uses the event's own coin value only when the config has no
                // value for bannerclick.
                EventBus.getDefault().post(new RewardEvent("bannerclick", "0", 20, 0.0F, 0));
            }
        }

        @Override
        public void onShowed() {
        }

        @Override
        public void onClosed() {
        }

        @Override
        public void onNoAd(String msg) {
        }

        @Override
        public void onAdFailed(String msg) {

        }

        @Override
        public void onAdReady(Object ad) {
        }

        @Override
        public void onExposure() {
            // Exposures use the one-minute show gate, which the interstitial default listener
            // shares.
            if (canRewardshow()) {

                EventBus.getDefault().post(new RewardEvent("bannershow", "0", 10, 0.0F, 0));
            }
        }
    };
    /**
     * Same reward behaviour as the banner default, posting chapingclick and chapingshow events
     * instead.
     */
    public InterstialListener defualtInterstialListener = new InterstialListener() {
        @Override
        public void onShow() {
        }

        @Override
        public void onReceive(Object obj) {
        }

        @Override
        public void onNoAd(Object obj) {
        }

        @Override
        public void onClicked() {
            if (canRewardClick()) {
                EventBus.getDefault().post(new RewardEvent("chapingclick", "0", 20, 0.0F, 0));
            }
        }

        @Override
        public void onExposure() {
            if (canRewardshow()) {
                EventBus.getDefault().post(new RewardEvent("chapingshow", "0", 10, 0.0F, 0));
            }
        }

        @Override
        public void onRenderFail(String msg) {
        }

        @Override
        public void onVideoCached() {
        }

        @Override
        public void onRenderSuccee(String msg) {
        }

        @Override
        public void onClosed() {
        }

        @Override
        public void onAdType(String type) {
        }

        @Override
        public void onAdType(String type, Object advData) {
        }
    };
    private int rewardvideoclickcoin = 0;// 激励视频点击金币雨
    private int rewardvideorewardcoin = 0;// 激励视频完成金币雨
    /**
     * These counters, like the two above, only grow in the reward* methods below and live only in
     * this instance's memory.
     */
    int nativerewardshowcoin = 0;
    int rewardbannerclickcoin = 0;
    private int bannerrewardshowcoin = 0;
    private int nativerewardclickcoin = 0;
    private int chapingrewardshowcoin = 0;
    private int chapingrewardclickcoin = 0;
    int splashrewardshowcoin = 0;
    int splashrewarclickdcoin = 0;
    private int sumcoin = 0;//总金币数

    /**
     * The first call creates the instance while holding the class lock, so concurrent first calls
     * get one object; later calls return the same one. Creating it also subscribes it to the
     * EventBus.
     */
    public static AdviceManager getInstance() {
        synchronized (AdviceManager.class) {
            if (adviceManager == null) {
                synchronized (AdviceManager.class) {
                    adviceManager = new AdviceManager();
                }
            }
        }
        return adviceManager;
    }

    /**
     * Because of this registration every instance, not just the singleton, receives RewardEvents
     * until release is called.
     */
    public AdviceManager() {
        EventBus.getDefault().register(this);// 订阅
    }

    /**
     * Returns null both when the type was never registered and when it maps to null.
     */
    public BaseAdviceShower getAdviceShower(String type) {
        if (adviceShowerMap.containsKey(type)) {
            BaseAdviceShower showWapper = adviceShowerMap.get(type);
            if (showWapper != null) {
                return showWapper;
            }
        }
        return null;
    }

    /**
     * The maps and showers are filled through ThreadUtils.runOnUiThread. When called off the UI
     * thread, they can still be empty just after this returns.
     */
    public void setAdvice(Advice advice) {
        this.advice = advice;

        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initAdviceData(advice);
            }
        });
    }

    /**
     * A null config changes nothing. Ratios are parsed before any shower is registered. The maps
     * are only added to, so keys that a later config lacks stay from the earlier one.
     */
    private void initAdviceData(Advice advice) {
        if (advice != null) {
            setAdviceRatio(advice.getRatio());
            setBannerRatio(advice.getRatiobanner());
            setSplashRatio(advice.getRatiosplash());
            setChapingRatio(advice.getRatiochaping());
            setFullvideoRatio(advice.getRatiofullvideo());
            setNativeRatio(advice.getRationative());
            setRewardRatio(advice.getRatiorewardvideo());

            // 根据配置开启广告平台的shower
            if (advice.getGdt().isOpen()) {
                // The key must match the type strings in the ratio maps, because the show methods
                // look showers up by the drawn type.
                addAdviceShower("gdt", GdtAdviceShower.getInstance(advice.getGdt()));
            }
            if (advice.getToutiao().isOpen()) {
                addAdviceShower("tt", ToutiaoAdviceShower.getInstance(advice.getToutiao()));
            }

            if (advice.getBaidu().isOpen()) {
                addAdviceShower("bd", BaiduAdviceShower.getInstance(advice.getBaidu()));
            }

        }
    }

    /**
     * "gdt-3|tt-1" gives gdt→3 and tt→1, so advicesum = 4. Entries without exactly one dash are
     * skipped. Names are trimmed but numbers are not, so "tt- 1" throws NumberFormatException. A
     * null string throws too.
     */
    public void setAdviceRatio(String allratio) {
        String[] a = allratio.split("\\|");
        for (int i = 0; i < a.length; i++) {
            String[] pair = a[i].split("-");
            if (pair.length == 2) {
                advicemap.put(pair[0].trim(), Integer.parseInt(pair[1]));
            }
        }
        advicesum = RandomUtils.sumMapValue(advicemap);
    }

    /**
     * Same format as setAdviceRatio, filling splashmap and sumsplash; a repeated key overwrites
     * the earlier weight.
     */
    public void setSplashRatio(String allratio) {
        String[] a = allratio.split("\\|");
        for (int i = 0; i < a.length; i++) {
            String[] pair = a[i].split("-");
            if (pair.length == 2) {
                splashmap.put(pair[0].trim(), Integer.parseInt(pair[1]));
            }
        }
        sumsplash = RandomUtils.sumMapValue(splashmap);
    }

    /**
     * Same parsing, into bannermap and sumbanner.
     */
    public void setBannerRatio(String allratio) {
        String[] a = allratio.split("\\|");
        for (int i = 0; i < a.length; i++) {
            String[] pair = a[i].split("-");
            if (pair.length == 2) {
                bannermap.put(pair[0].trim(), Integer.parseInt(pair[1]));
            }
        }
        sumbanner = RandomUtils.sumMapValue(bannermap);
    }

    /**
     * Same parsing, into chapingmap and sumchaping.
     */
    public void setChapingRatio(String allratio) {
        String[] a = allratio.split("\\|");
        for (int i = 0; i < a.length; i++) {
            String[] pair = a[i].split("-");
            if (pair.length == 2) {
                chapingmap.put(pair[0].trim(), Integer.parseInt(pair[1]));
            }
        }
        sumchaping = RandomUtils.sumMapValue(chapingmap);
    }

    /**
     * Same parsing, into any given map, without computing a total.
     */
    public void setRatioMap(String allratio, Map ratioMap) {
        String[] a = allratio.split("\\|");
        for (int i = 0; i < a.length; i++) {
            String[] pair = a[i].split("-");
            if (pair.length == 2) {
                ratioMap.put(pair[0].trim(), Integer.parseInt(pair[1]));
            }
        }
    }

    /**
     * Replaces any shower already registered under the type.
     */
    public void addAdviceShower(String type, BaseAdviceShower showWapper) {
        adviceShowerMap.put(type, showWapper);
    }

    public void removeAdviceShower(String type) {
        if (adviceShowerMap.containsKey(type)) {
            adviceShowerMap.remove(type);
        }
    }

    /**
     * Same format; sumnative ends as the total of the whole nativemap.
     */
    public void setNativeRatio(String allratio) {
        String[] a = allratio.split("\\|");
        for (int i = 0; i < a.length; i++) {
            String[] pair = a[i].split("-");
            if (pair.length == 2) {
                nativemap.put(pair[0].trim(), Integer.parseInt(pair[1]));
                sumnative += Integer.parseInt(pair[1]);
            }
        }
        sumnative = RandomUtils.sumMapValue(nativemap);
    }

    /**
     * Same format; sumrewardvideo ends as the total of rewardvideomap.
     */
    public void setRewardRatio(String allratio) {
        String[] a = allratio.split("\\|");
        for (int i = 0; i < a.length; i++) {
            String[] pair = a[i].split("-");
            if (pair.length == 2) {
                rewardvideomap.put(pair[0].trim(), Integer.parseInt(pair[1]));
                sumrewardvideo += Integer.parseInt(pair[1]);
            }
        }
        sumrewardvideo = RandomUtils.sumMapValue(rewardvideomap);
    }

    /**
     * Same format; sumfullvideo ends as the total of fullvideomap.
     */
    public void setFullvideoRatio(String allratio) {
        String[] a = allratio.split("\\|");
        for (int i = 0; i < a.length; i++) {
            String[] pair = a[i].split("-");
            if (pair.length == 2) {
                fullvideomap.put(pair[0].trim(), Integer.parseInt(pair[1]));
                sumfullvideo += Integer.parseInt(pair[1]);
            }
        }
        sumfullvideo = RandomUtils.sumMapValue(fullvideomap);
    }

    /**
     * Acts only when the type already has a splash weight: it then replaces both the weight and
     * the shower. Unknown types are ignored. The add*Radio methods below follow the same rule for
     * their own maps.
     */
    public void addSplashRadio(String type, int weight, BaseAdviceShower showWapper) {
        if (splashmap.containsKey(type)) {
            splashmap.put(type, weight);
            adviceShowerMap.put(type, showWapper);
        }
    }

    public void addBannerRadio(String type, int weight, BaseAdviceShower showWapper) {
        if (bannermap.containsKey(type)) {
            bannermap.put(type, weight);
            adviceShowerMap.put(type, showWapper);
        }
    }

    public void addChapingRadio(String type, int weight, BaseAdviceShower showWapper) {
        if (chapingmap.containsKey(type)) {
            chapingmap.put(type, weight);
            adviceShowerMap.put(type, showWapper);
        }
    }

    public void addNativeRadio(String type, int weight, BaseAdviceShower showWapper) {
        if (nativemap.containsKey(type)) {
            nativemap.put(type, weight);
            adviceShowerMap.put(type, showWapper);
        }
    }

    public void addFullVideoRadio(String type, int weight, BaseAdviceShower showWapper) {
        if (fullvideomap.containsKey(type)) {
            fullvideomap.put(type, weight);
            adviceShowerMap.put(type, showWapper);
        }
    }

    public void addRewardVideoRadio(String type, int weight, BaseAdviceShower showWapper) {
        if (rewardvideomap.containsKey(type)) {
            rewardvideomap.put(type, weight);
            adviceShowerMap.put(type, showWapper);
        }
    }

    /**
     * Every pacing timestamp in this class is read and written through this shared preference
     * store.
     */
    public static FastSPUtils advicePrefSaver() {
        return FastSPUtils.getInstance();
    }

    /**
     * 是否可以加载激励视频。（判断间隔）
     * **/
    public boolean canloadRewardVideo() {
        // With no stored time the default -1 makes the gap huge, so the check passes. Stored
        // 10:00:00 and now 10:00:59 gives 59,000 ms, under 60,000, so it returns false. This
        // method only reads the time.
        Long loadrewardvideotime = advicePrefSaver().getLong("loadrewardvideotime", -1);
        Long time = System.currentTimeMillis();
        if (time - loadrewardvideotime >= 1000 * 60 * 1) {
            return true;
        } else {
            return false;
        }
    }

    public void getNextRewardVideoTime() {
    }

    /**插屏*/
    public boolean canloadChaping() {
        // A passing check stores now as the new load time, so each true result starts the next
        // one-minute wait. A refused call shows a long toast and leaves the stored time unchanged.
        Long loadchapingtime = advicePrefSaver().getLong("loadchapingtime", -1);
        Long time = System.currentTimeMillis();
        if (time - loadchapingtime >= 1000 * 60 * 1) {// 最少隔1分钟才能加载插屏
            advicePrefSaver().put("loadchapingtime", time);
            return true;
        } else {
            ToastUtils.getDefaultMaker().setNotUseSystemToast();
            ToastUtils.showLong("视频广告观看间隔太短，请间隔一分钟以上再次观看");
            return false;
        }
    }

    public void preload() {
    }

    /**
     * The superlead argument is not read; the method only asks subscribers to refresh user info.
     */
    public void changeUserCoin(boolean superlead) {

        EventBus.getDefault().post(new EventMessage(EventMessage.ACTION_REFRESH_USERINFO, Integer.valueOf(0)));
    }

    public boolean canRewardClick() {// 点击，无论奖励多少数量都是间隔10分钟
        // One key serves every default click listener, so banner and interstitial clicks are paced
        // together.
        return Pref.isSuperTime("rewardclicktime", 1000 * 60 * 10, true);
    }

    public boolean canRewardshow() {// 展示，无论奖励多少数量都是间隔1分钟
        return Pref.isSuperTime("rewardshowtime", 1000 * 60 * 1, true);
    }

    /**
     * Substrings are checked in the order show, click, video. "chapingclick" waits 30 minutes,
     * "rewardvideo" waits 5, and "videoshow" counts as a show at 1 minute. Types with none of
     * these always pass, and a null type throws.
     */
    public boolean canReward(String type) {
        if (type.contains("show")) {
            return Pref.isSuperTime(type, 1000 * 60 * 1, true);
        } else if (type.contains("click")) {
            return Pref.isSuperTime(type, 1000 * 60 * 30, true);
        } else if (type.contains("video")) {
            return Pref.isSuperTime(type, 1000 * 60 * 5, true);
        } else return true;
    }

    public void loadNative(Context context, int nextindex) {
        String broadtype = getShowNativeType();
        switch (broadtype) {
            case "bd":

                break;
            case "gdt":

                break;
            case "tt":

                break;
            default:

                break;
        }

    }

    public void loadNative(Context context, int nextindex, NativeListener nativelistener) {

    }

    public void loadAdvice() {
    }


    /**
     * The instance then stops receiving RewardEvents, but the singleton field still refers to it.
     */
    public void release() {
        EventBus.getDefault().unregister(this);// 取消订阅
    }

    /**
     * 显示横幅广告
     * **/
    public void showBanner(Context activity, ViewGroup banner_container,
                           BannerListener listener) {
        // One weighted draw per registered shower. Draws can repeat, so a failing type may be
        // tried again while another is never tried. If nothing shows, the listener gets no
        // callback.
        for (int i = 0; i < adviceShowerMap.size(); i++) {
            String type = getShowBannerType();
            if (adviceShowerMap.containsKey(type)) {
                // 如果广告成功显示，即return
                if (adviceShowerMap.get(type).showBanner(activity, banner_container, listener)) {
                    return;
                }
            }
        }
    }

    private String getShowBannerType() {
        return RandomUtils.getRandStrFromMap(bannermap);
    }

    /**
     * 显示广告2
     */
    public boolean showSplash(Activity activity, ViewGroup parent,
                              SplashListener listener) {
        for (int i = 0; i < adviceShowerMap.size(); i++) {
            String type = getShowSplashType();
            if (adviceShowerMap.containsKey(type)) {
                BaseAdviceShower showWapper = adviceShowerMap.get(type);
                // 如果广告成功显示，即return
                if (showWapper != null && showWapper.showSplash(activity, parent, listener)) {
                    return true;
                }
            }
        }
        // When no draw succeeds, next() lets the caller continue past the splash.
        if (listener != null) {
            listener.next();
        }
        return false;
    }

    /**
     * Opens SplashActivity through startOne rather than showing the splash in a container.
     */
    public void showOneSplash(Context activity) {
        SplashActivity.startOne(activity);
    }

    /**
     * 显示广告3
     */
    public boolean showRewardVideoAd(Context activity,
                                     RewardListener listener) {
        // Same draw-and-retry scheme as showSplash, reporting total failure through onLoadFail.
        for (int i = 0; i < adviceShowerMap.size(); i++) {
            String type = getShowRewardVideoType();
            if (adviceShowerMap.containsKey(type)) {
                BaseAdviceShower showWapper = adviceShowerMap.get(type);
                // 如果广告成功显示，即return
                if (showWapper != null && showWapper.showRewardVideo(activity, listener)) {
                    return true;
                }
            }
        }
        if (listener != null) {
            listener.onLoadFail("所有平台都展示失败");
        }
        return false;
    }

    public boolean showNative(Context activity, ViewGroup parent, NativeListener nativeinteractionlistener) {
        for (int i = 0; i < adviceShowerMap.size(); i++) {
            String type = getShowNativeType();
            if (adviceShowerMap.containsKey(type)) {
                BaseAdviceShower showWapper = adviceShowerMap.get(type);
                // 如果广告成功显示，即return
                if (showWapper != null && showWapper.showNative(activity, parent, nativeinteractionlistener)) {
                    return true;
                }
                // Logged both when the shower is null and when its showNative returned false.
                LogUtils.d(TAG, type + "：native shower为null");
            }
        }
        if (nativeinteractionlistener != null) {
            nativeinteractionlistener.onNoAd("所有平台都展示失败");
        }
        return false;
    }


    /**
     * A single draw. It returns true as soon as a shower exists for the drawn type, whatever
     * showNative itself reports.
     */
    public boolean showNewNative(Context activity, ViewGroup parent, int nextindex, NativeListener nativeinteractionlistener) {
        String type = getShowNativeType();
        if (adviceShowerMap.containsKey(type)) {
            BaseAdviceShower showWapper = adviceShowerMap.get(type);
            if (showWapper != null) {
                showWapper.showNative(activity, parent, nativeinteractionlistener);
                return true;
            }
        }
        if (nativeinteractionlistener != null) {
            nativeinteractionlistener.onNoAd("adtype:null");
        }
        return false;
    }

    private String getShowSplashType() {
        return RandomUtils.getRandStrFromMap(splashmap);
    }

    private String getShowRewardVideoType() {
        return RandomUtils.getRandStrFromMap(rewardvideomap);
    }

    private String getShowNativeType() {
        return RandomUtils.getRandStrFromMap(nativemap);
    }

    /**
     * Draws from chapingmap; total failure goes to onNoAd.
     */
    public boolean showInterstial(Activity activity, InterstialListener listener) {
        for (int i = 0; i < adviceShowerMap.size(); i++) {
            String type = getShowChapingType();
            if (adviceShowerMap.containsKey(type)) {
                BaseAdviceShower showWapper = adviceShowerMap.get(type);
                if (showWapper != null && showWapper.showInterstitial(activity, listener)) {
                    return true;
                }
            }
        }
        if (listener != null) {
            listener.onNoAd("所有平台没有获取插屏展示者");
        }
        return false;
    }

    /**
     * Draws from chapingmap and calls showInterstitial, just as showInterstial does; only the
     * failure message differs.
     */
    public boolean showInterstialFullVideo(Activity activity, InterstialListener listener) {
        for (int i = 0; i < adviceShowerMap.size(); i++) {
            String type = getShowChapingType();
            if (adviceShowerMap.containsKey(type)) {
                BaseAdviceShower showWapper = adviceShowerMap.get(type);
                if (showWapper != null && showWapper.showInterstitial(activity, listener)) {
                    return true;
                }
            }
        }
        if (listener != null) {
            listener.onNoAd("没有获取展示者");
        }
        return false;
    }

    private String getShowChapingType() {
        return RandomUtils.getRandStrFromMap(chapingmap);
    }

    /**
     * 显示全屏视频
     */
    public boolean showFullVideo(Activity activity, FullVideoListener listener) {
        // Draws from fullvideomap and asks that shower's showFullVideo to display the ad.
        for (int i = 0; i < adviceShowerMap.size(); i++) {
            String type = getShowFullVideoType();
            // 如果广告成功显示，即return
            if (adviceShowerMap.containsKey(type)
                    && adviceShowerMap.get(type).showFullVideo(activity, listener)) {
                return true;
            }
        }
        if (listener != null) {
            listener.onNoAd("没有获取展示者");
        }
        return false;
    }

    private String getShowFullVideoType() {
        return RandomUtils.getRandStrFromMap(fullvideomap);
    }

    /**
     * Each reward* method adds the coin to its own in-memory counter and to the stored user coin
     * through Pref.addLocalUserCoin.
     */
    public void rewardVideoClick(int coin) {
        rewardvideoclickcoin += coin;
        Pref.addLocalUserCoin(coin);
    }

    public void rewardVideoComplete(int coin) {
        rewardvideorewardcoin += coin;
        Pref.addLocalUserCoin(coin);
    }

    public void rewardNativeShow(int coin) {
        nativerewardshowcoin += coin;
        Pref.addLocalUserCoin(coin);
    }


    public void rewardBannerClick(int coin) {
        rewardbannerclickcoin += coin;
        Pref.addLocalUserCoin(coin);
    }

    public void rewardBannerShow(int coin) {
        bannerrewardshowcoin += coin;
        Pref.addLocalUserCoin(coin);
    }

    public void rewardNativeClick(int coin) {
        nativerewardclickcoin += coin;
        Pref.addLocalUserCoin(coin);
    }

    public void rewardChapingShow(int coin) {
        chapingrewardshowcoin += coin;
        Pref.addLocalUserCoin(coin);
    }

    public void rewardChapingClick(int coin) {
        chapingrewardclickcoin += coin;
        Pref.addLocalUserCoin(coin);
    }

    public void rewardSplashShow(int coin) {
        splashrewardshowcoin += coin;
        Pref.addLocalUserCoin(coin);
    }

    public void rewardSplashClick(int coin) {
        splashrewarclickdcoin += coin;
        Pref.addLocalUserCoin(coin);
    }

    @Subscribe
    public void receiveCoinMessage(RewardEvent rewardevent) {
        if (!canReward(rewardevent.type)) {
            return;
        }
        String coinrule = AppConfigManager.INSTANCE.getKeyValue(rewardevent.type);
        if (coinrule != null) {
            Pref.addLocalUserCoin(Integer.parseInt(coinrule));
        }
        else {
            Pref.addLocalUserCoin(rewardevent.coin);
        }
    }


}
