package com.privatra.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.privatra.config.bean.config.TagItem;
import com.privatra.event.CoinChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void timeGateOpensAfterItsIntervalAndStaysShutBefore() throws Exception {
        // never recorded: open, and a recording call shuts it for the interval
        assertTrue(Pref.isSuperTime("gate", 60_000, true));
        assertFalse(Pref.isSuperTime("gate", 60_000, true));
        // a call that does not record leaves the gate as it was
        assertTrue(Pref.isSuperTime("peek", 60_000, false));
        assertTrue(Pref.isSuperTime("peek", 60_000, false));
        // recordTime shuts it; once the interval has passed it opens again, once
        Pref.recordTime("reward");
        assertFalse(Pref.isSuperTime("reward", 50, true));
        Thread.sleep(80);
        assertTrue(Pref.isSuperTime("reward", 50, true));
        assertFalse(Pref.isSuperTime("reward", 50, true));
    }

    public static class CoinListener {
        final List<Integer> coins = new ArrayList<>();

        @Subscribe
        public void onCoin(CoinChangeEvent event) {
            coins.add(event.coin);
        }
    }

    @Test
    public void localCoinsAddUpAndEachChangeIsPosted() {
        CoinListener listener = new CoinListener();
        EventBus.getDefault().register(listener);
        try {
            assertEquals(0, Pref.getLocalUserCoin());
            Pref.addLocalUserCoin(10);
            Pref.addLocalUserCoin(20);
            Pref.addLocalUserCoin(-5); // a paid script run
            assertEquals(25, Pref.getLocalUserCoin());
            assertEquals(List.of(10, 30, 25), listener.coins);
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }

    @Test
    public void addedLocalTagsAreKeptOnceByName() {
        Pref.addLocalTags("news");
        Pref.addLocalTags("{\"name\":\"news\",\"data\":\"http://127.0.0.1/list\",\"source\":2}");
        Pref.addLocalTags("[{\"name\":\"games\"}]");
        List<TagItem> tags = Pref.getLocalSelfTags();
        assertEquals(2, tags.size());
        assertEquals("news", tags.get(0).getName());
        assertEquals("http://127.0.0.1/list", tags.get(0).getData());
        assertEquals("games", tags.get(1).getName());
    }

    @Test
    public void pathsKeepTheSeparatorContractCallersConcatenateOn() {
        assertTrue(Pref.getScriptDirPath().endsWith("/"));
        assertTrue(Pref.tmpscriptpath.endsWith("/"));
        assertEquals(Pref.tmpscriptpath, Pref.getTmpScriptDirPath() + "/");
    }
}
