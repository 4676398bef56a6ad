package com.privatra.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.privatra.autotools.R;
import com.privatra.autotools.testing.AppServers;
import com.privatra.autotools.testing.Screens;
import com.privatra.autotools.testing.ShadowBundledSplash;
import com.privatra.autotools.testing.ShadowExitApp;
import com.privatra.constant.Pref;
import com.privatra.stubserver.AppServer;
import com.privatra.ui.fragment.HomeGuideFragment;
import com.privatra.ui.splash.SplashActivity;
import com.privatra.ui.user.MainActivity;
import com.privatra.ui.user.UserFragment;
import com.privatra.widget.bottom.BottomNavigationViewEx;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Welcome → consent → Splash → main screen, as the app starts. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowExitApp.class, ShadowBundledSplash.class},
        instrumentedPackages = {"com.blankj.utilcode.util", "com.privatra.config.bean.config"})
public class StartWelcomeTest {
    private AppServer server;

    @After
    public void stopServer() {
        ShadowExitApp.reset(); // Robolectric runs no @Resetter of a test's own shadows
        ShadowBundledSplash.reset();
        if (server != null) server.stop();
    }

    @Test
    public void startReachesTheMainScreenWithTheConfigPages() throws Exception {
        server = Screens.server(config -> {
            Screens.key(config, "usermainfragment", "我-首页");
            config.put("fragment", JSON.parseArray("[{\"name\":\"我\",\"title\":\"我的\",\"icon\":\"@drawable/ic_money\"},"
                    + "{\"name\":\"首页\",\"title\":\"主页\",\"icon\":\"@drawable/ic_toolbox\"}]"));
        });
        AppServers.fetchConfig();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Intent toSplash;
        try (ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup()) {
            AppServers.waitFor(() -> Screens.consent() != null);
            Screens.consent().findViewById(R.id.tv_agree).performClick();
            assertTrue(welcome.get().isFinishing());
            toSplash = shadowOf(welcome.get()).getNextStartedActivity();
        }
        assertTrue(Pref.getAppVersionSp().getBoolean("agree", false));
        assertEquals(SplashActivity.class.getName(), toSplash.getComponent().getClassName());

        Intent toMain;
        try (ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, toSplash).setup()) {
            assertEquals("AutoTools", ((TextView) splash.get().findViewById(R.id.bigtitle)).getText().toString());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            toMain = shadowOf(splash.get()).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, toMain).setup()) {
            Menu menu = ((BottomNavigationViewEx) main.get().findViewById(R.id.bnve)).getMenu();
            assertEquals(2, menu.size());
            assertEquals("我的", menu.getItem(0).getTitle().toString());
            assertEquals("主页", menu.getItem(1).getTitle().toString());
            assertEquals(main.get().getDrawable(R.drawable.ic_money).getConstantState(), menu.getItem(0).getIcon().getConstantState());
            assertEquals(main.get().getDrawable(R.drawable.ic_toolbox).getConstantState(), menu.getItem(1).getIcon().getConstantState());
            ViewPager vp = main.get().findViewById(R.id.vp);
            assertTrue(((FragmentPagerAdapter) vp.getAdapter()).getItem(0) instanceof UserFragment);
            assertTrue(((FragmentPagerAdapter) vp.getAdapter()).getItem(1) instanceof HomeGuideFragment);
        }
    }

    @Test
    public void aColourIconNamesTheColourResource() throws Exception {
        server = Screens.server(config -> {
            Screens.key(config, "usermainfragment", "我-首页");
            config.put("fragment", JSON.parseArray("[{\"name\":\"我\",\"title\":\"我的\",\"icon\":\"@color/colorPrimary\"}]"));
        });
        AppServers.fetchConfig();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            Menu menu = ((BottomNavigationViewEx) main.get().findViewById(R.id.bnve)).getMenu();
            assertEquals(main.get().getColor(R.color.colorPrimary), ((ColorDrawable) menu.getItem(0).getIcon()).getColor());
        }
    }

    @Test
    public void declinedConsentExitsAndIsAskedAgainNextStart() throws Exception {
        server = AppServers.start();
        AppServers.fetchConfig();
        Dialog first;
        try (ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup()) {
            AppServers.waitFor(() -> Screens.consent() != null);
            first = ShadowDialog.getLatestDialog();
            Screens.consent().findViewById(R.id.tv_noagree).performClick();
            assertEquals(1, ShadowExitApp.exits);
            assertTrue(welcome.get().isFinishing());
            assertNull(shadowOf(welcome.get()).getNextStartedActivity());
        }
        assertFalse(Pref.getAppVersionSp().getBoolean("agree", true));

        try (ActivityController<WelcomeActivity> again = Robolectric.buildActivity(WelcomeActivity.class).setup()) {
            AppServers.waitFor(() -> Screens.consent() != null && ShadowDialog.getLatestDialog() != first);
            assertNull(shadowOf(again.get()).getNextStartedActivity());
        }
    }

    @Test
    public void bundledSplashSkipsTheConsent() throws Exception {
        server = AppServers.start();
        ShadowBundledSplash.json = "{\"open\":true,\"title\":\"内置启动\",\"welcomeword\":\"w\",\"waittime\":1,\"showlogo\":true,"
                + "\"showsplashad\":false,\"runscript\":false,\"nextactivityurl\":\"/script/usermain\"}";
        Intent toSplash;
        try (ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup()) {
            toSplash = shadowOf(welcome.get()).getNextStartedActivity();
            assertTrue(welcome.get().isFinishing());
        }
        assertNotNull(toSplash);
        assertNull(Screens.consent());
        assertFalse(Pref.getAppVersionSp().getBoolean("agree", false));
        try (ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, toSplash).setup()) {
            assertEquals("内置启动", ((TextView) splash.get().findViewById(R.id.bigtitle)).getText().toString());
        }
    }
}
