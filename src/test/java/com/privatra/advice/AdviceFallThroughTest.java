package com.privatra.advice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.Utils;
import com.privatra.advice.base.BannerListener;
import com.privatra.advice.base.RewardListener;
import com.privatra.advice.base.SplashListener;
import com.privatra.config.bean.config.Advice;
import com.privatra.config.bean.config.Baidu;
import com.privatra.config.bean.config.Gdt;
import com.privatra.config.bean.config.Toutiao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdviceFallThroughTest {
    private final List<String> calls = new ArrayList<>();
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Utils.init(activity.getApplication());
        container = new FrameLayout(activity);
    }

    @After
    public void tearDown() {
        AdviceManager.getInstance().release();
        AdviceManager.adviceManager = null;
    }

    /** A listener that records the names of the callbacks it gets. */
    private <T> T record(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName());
            return null;
        }));
    }

    private static Advice advice(String ratio, boolean gdtOpen) {
        Advice advice = new Advice();
        advice.setRatio(ratio);
        advice.setRatiosplash(ratio);
        advice.setRatiobanner(ratio);
        advice.setRatiochaping(ratio);
        advice.setRatiofullvideo(ratio);
        advice.setRationative(ratio);
        advice.setRatiorewardvideo(ratio);
        Gdt gdt = new Gdt();
        gdt.setOpen(gdtOpen);
        gdt.setAppid("1000");
        gdt.setSplash("2000");
        gdt.setBanner("3000");
        gdt.setRewardvideo("4000");
        Toutiao toutiao = new Toutiao();
        toutiao.setOpen(false);
        Baidu baidu = new Baidu();
        baidu.setOpen(false);
        advice.setGdt(gdt);
        advice.setToutiao(toutiao);
        advice.setBaidu(baidu);
        return advice;
    }

    @Test
    public void withPlatformsOffRequestsFallThrough() {
        AdviceManager manager = AdviceManager.getInstance();
        manager.setAdvice(advice("gdt-1|tt-1|bd-1", false));
        assertTrue(manager.adviceShowerMap.isEmpty());

        assertFalse(manager.showSplash(activity, container, record(SplashListener.class)));
        assertEquals(Collections.singletonList("next"), calls);
        calls.clear();
        assertFalse(manager.showRewardVideoAd(activity, record(RewardListener.class)));
        assertEquals(Collections.singletonList("onLoadFail"), calls);
        calls.clear();
        manager.showBanner(activity, container, record(BannerListener.class));
        assertEquals(0, container.getChildCount());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void anOpenPlatformWithoutAdsReportsNoAd() {
        AdviceManager manager = AdviceManager.getInstance();
        manager.setAdvice(advice("gdt-1", true));

        assertTrue(manager.showSplash(activity, container, record(SplashListener.class)));
        assertTrue(manager.showRewardVideoAd(activity, record(RewardListener.class)));
        manager.showBanner(activity, container, record(BannerListener.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(calls.containsAll(Arrays.asList("onNoAd", "onRewardFail")));
        assertFalse(calls.contains("next"));
        assertEquals(2, Collections.frequency(calls, "onNoAd"));
    }

    @Test
    public void allWeightsZeroChoosesNoAdAndFallsThrough() {
        AdviceManager manager = AdviceManager.getInstance();
        manager.setAdvice(advice("gdt-0|tt-0", true));

        assertFalse(manager.showSplash(activity, container, record(SplashListener.class)));
        assertEquals(Collections.singletonList("next"), calls);
    }
}
