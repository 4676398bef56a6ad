package com.privatra.autotools.testing;

import static org.junit.Assert.assertNull;

import com.privatra.config.AppConfigManager;
import com.privatra.config.bean.config.AppConfig;
import com.privatra.config.bean.config.Splash;
import com.privatra.constant.Constants;
import com.privatra.stubserver.AppServer;
import com.privatra.utils.FastSPUtils;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** The app-server stand-in for tests: started on a free loopback port, with the app's config setting pointed at it. */
public final class AppServers {
    public static AppServer start() throws IOException {
        AppServer server = AppServer.launch();
        FastSPUtils.getInstance().put(Constants.key_app_api_url, server.apiUrl());
        return server;
    }

    /** Idles the main looper until the latch opens (10 s at most). */
    public static void await(CountDownLatch latch) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!latch.await(10, TimeUnit.MILLISECONDS)) {
            ShadowLooper.idleMainLooper();
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
        }
        ShadowLooper.idleMainLooper();
    }

    /** Idles the main looper until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            ShadowLooper.idleMainLooper();
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(10);
        }
    }

    /** Runs updataAppConfig as WelcomeActivity does; returns the error it reports, null when a config arrived. */
    public static String fetchConfig(AppConfigManager manager) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<String> err = new AtomicReference<>();
        manager.updataAppConfig("https://app-config.example/http/api", new AppConfigManager.StateListener() {
            @Override
            public void err(String e) {
                err.set(e);
                done.countDown();
            }

            @Override
            public void onReceiveAppConfig(AppConfig conf) {
                done.countDown();
            }

            @Override
            public void onReceiveSplash(Splash splash) {
            }
        });
        await(done);
        return err.get();
    }

    public static void fetchConfig() throws InterruptedException {
        assertNull(fetchConfig(AppConfigManager.INSTANCE));
    }
}
