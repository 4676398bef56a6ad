package com.privatra.advice;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.privatra.autotools.testing.AppServers;
import com.privatra.autotools.testing.Screens;
import com.privatra.constant.Pref;
import com.privatra.event.CoinChangeEvent;
import com.privatra.event.RewardEvent;
import com.privatra.stubserver.AppServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Coins from ad events: the amount from the config or the event, each gate letting one reward through per interval. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdviceCoinsTest {

    public static class CoinNotices {
        final List<Integer> balances = new ArrayList<>();

        @Subscribe
        public void onCoin(CoinChangeEvent event) {
            balances.add(event.coin);
        }
    }

    @Test
    public void adEventsEarnCoinsOncePerGateAndNoticeTheBalance() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        // A fresh manager and bus: an earlier test's screens may have released the static manager from the bus.
        AdviceManager.adviceManager = null;
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        AppServer server = Screens.server(config -> Screens.key(config, "bannerclick", "35"));
        CoinNotices notices = new CoinNotices();
        try {
            AppServers.fetchConfig(); // the config arrives: AdviceManager is set up from it
            AdviceManager manager = AdviceManager.getInstance();
            EventBus.getDefault().register(notices);
            int start = Pref.getLocalUserCoin();

            manager.defualtBannerListener.onExposure();       // +10, the event's amount
            manager.defualtBannerListener.onExposure();       // shared show gate (1 min) shut
            manager.defualtBannerListener.onClicked();        // +35, the config's amount for bannerclick
            manager.defualtInterstialListener.onClicked();    // shared click gate (10 min) shut
            EventBus.getDefault().post(new RewardEvent("splashshow", "0", 10, 0f, 0)); // +10, own gate
            EventBus.getDefault().post(new RewardEvent("splashshow", "0", 10, 0f, 0)); // own gate shut
            EventBus.getDefault().post(new RewardEvent("runscript", "0", -5, 0f, 0));  // a paid run, never gated

            assertEquals(start + 50, Pref.getLocalUserCoin());
            assertEquals(Arrays.asList(start + 10, start + 45, start + 55, start + 50), notices.balances);
        } finally {
            EventBus.getDefault().unregister(notices);
            server.stop();
            AdviceManager.getInstance().release();
            AdviceManager.adviceManager = null;
        }
    }
}
