package com.privatra.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.privatra.autotools.R;
import com.privatra.autotools.core.ui.activity.LogActivity;
import com.privatra.autotools.execution.ScriptExecuteFragment;
import com.privatra.autotools.testing.AppServers;
import com.privatra.autotools.testing.Screens;
import com.privatra.autotools.testing.ShadowBundledSplash;
import com.privatra.autotools.testing.ShadowExitApp;
import com.privatra.config.UserManager;
import com.privatra.config.bean.user.User;
import com.privatra.event.AppconfigEvent;
import com.privatra.event.EventMessage;
import com.privatra.stubserver.AppServer;
import com.privatra.ui.fragment.HomeGuideFragment;
import com.privatra.ui.invite.UserInviteInfoActivity;
import com.privatra.ui.market.ScriptMarketFragment;
import com.privatra.ui.task.TaskManagerFragment;
import com.privatra.widget.bottom.BottomNavigationViewEx;
import com.privatra.widget.reward.RewardPopup;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The main screen: pages from the config, its events, recreate on a config change, back, a script page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowExitApp.class, ShadowBundledSplash.class},
        instrumentedPackages = {"com.blankj.utilcode.util", "com.privatra.config.bean.config"})
public class StartMainTest {
    private AppServer server;

    @After
    public void cleanUp() {
        UserManager.getInstance().setUser(null);
        ShadowExitApp.reset(); // Robolectric runs no @Resetter of a test's own shadows
        if (server != null) server.stop();
    }

    private static List<String> titles(MainActivity main) {
        Menu menu = ((BottomNavigationViewEx) main.findViewById(R.id.bnve)).getMenu();
        String[] titles = new String[menu.size()];
        for (int i = 0; i < titles.length; i++) titles[i] = menu.getItem(i).getTitle().toString();
        return Arrays.asList(titles);
    }

    private static Object page(MainActivity main, int i) {
        ViewPager vp = main.findViewById(R.id.vp);
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(i);
    }

    @Test
    public void defaultPagesWhenTheConfigNamesNone() throws Exception {
        server = Screens.server(config -> {
            Screens.key(config, "usermainfragment", null);
            config.remove("fragment");
        });
        AppServers.fetchConfig();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            assertEquals(Arrays.asList("首页", "工具", "管理", "我"), titles(main.get()));
            assertTrue(page(main.get(), 0) instanceof HomeGuideFragment);
            assertTrue(page(main.get(), 1) instanceof ScriptMarketFragment);
            assertTrue(page(main.get(), 2) instanceof TaskManagerFragment);
            assertTrue(page(main.get(), 3) instanceof UserFragment);
            Menu menu = ((BottomNavigationViewEx) main.get().findViewById(R.id.bnve)).getMenu();
            assertEquals(main.get().getDrawable(R.drawable.ic_me).getConstantState(), menu.getItem(3).getIcon().getConstantState());
        }
    }

    private static List<String> latestToast() {
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        return Screens.texts(toast.getView());
    }

    @Test
    public void eventsOpenWhatTheyName() throws Exception {
        server = AppServers.start();
        AppServers.fetchConfig();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            EventBus.getDefault().post(new EventMessage(EventMessage.ACTION_USER_COIN, null));
            assertEquals(Arrays.asList("金币仅在本应用内部使用流通"), latestToast());

            EventBus.getDefault().post(new EventMessage(EventMessage.ACTION_USER_EXPERIENCE, null));
            assertEquals(Arrays.asList(main.get().getString(R.string.text_alter_user_notlogin)), latestToast());
            assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN),
                    ShadowToast.getLatestToast().getView().getBackground().getColorFilter());
            User user = new User();
            user.nickname = "Alice";
            user.my_invite_code = "AAA111";
            UserManager.getInstance().setUser(user);
            EventBus.getDefault().post(new EventMessage(EventMessage.ACTION_USER_EXPERIENCE, null));
            assertEquals(UserInviteInfoActivity.class.getName(),
                    shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());

            EventBus.getDefault().post(new EventMessage(EventMessage.ACTION_USER_SIGN, null));
            assertTrue(popupOf(ShadowDialog.getLatestDialog()) instanceof RewardPopup);

            EventBus.getDefault().post(new EventMessage(EventMessage.ACTION_USER_ICON_LONGCLICK, null));
            assertEquals(LogActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void lockedAccountExitsAndStopAllClosesEverything() throws Exception {
        server = AppServers.start();
        AppServers.fetchConfig();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            EventBus.getDefault().post(new EventMessage(EventMessage.ACTION_USER_DISSABLE, null));
            View popup = popupOf(ShadowDialog.getLatestDialog());
            assertTrue(Screens.texts(popup).contains("当前账号已禁止使用"));
            Screens.withText(popup, "确定").performClick();
            assertEquals(1, ShadowExitApp.exits);
            assertTrue(main.get().isFinishing());
        }
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            EventBus.getDefault().post(new EventMessage(EventMessage.ACTION_APP_FULL_EXTI, null));
            assertTrue(main.get().isFinishing());
            assertEquals(1, ShadowExitApp.exits); // closed, no second exit
        }
    }

    @Test
    public void configChangeRebuildsThePages() throws Exception {
        server = AppServers.start();
        AppServers.fetchConfig();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity before = main.get();
            assertEquals(4, titles(before).size());
            server.stop();
            server = Screens.server(config -> Screens.key(config, "usermainfragment", "我-管理"));
            AppServers.fetchConfig();
            EventBus.getDefault().post(new AppconfigEvent(1, null));
            assertEquals(before, main.get());
            EventBus.getDefault().post(new AppconfigEvent(2, null));
            ShadowLooper.idleMainLooper(); // recreate() is posted
            assertNotSame(before, main.get());
            assertEquals(Arrays.asList("我", "管理"), titles(main.get()));
        }
    }

    @Test
    public void backGoesToTheCurrentPageFirst() throws Exception {
        server = AppServers.start();
        AppServers.fetchConfig();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            BottomNavigationViewEx bnve = main.get().findViewById(R.id.bnve);
            View market = ((ScriptMarketFragment) page(main.get(), 1)).getView();
            bnve.setCurrentItem(1);
            AppServers.waitFor(() -> Screens.withText(market, "共享") != null);
            Screens.withText(market, "共享").performClick();

            bnve.setCurrentItem(2);
            main.get().onBackPressed();
            assertTrue(main.get().isFinishing());
            shadowOf(main.get()).resetIsFinishing();

            bnve.setCurrentItem(1);
            main.get().onBackPressed();
            assertFalse(main.get().isFinishing());
            main.get().onBackPressed();
            assertTrue(main.get().isFinishing());
        }
    }

    @Test
    public void afterRecreateBackGoesToTheShownPage() throws Exception {
        server = AppServers.start();
        AppServers.fetchConfig();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity before = main.get();
            EventBus.getDefault().post(new AppconfigEvent(2, null));
            ShadowLooper.idleMainLooper(); // recreate() is posted
            assertNotSame(before, main.get());
            ((BottomNavigationViewEx) main.get().findViewById(R.id.bnve)).setCurrentItem(1);
            ShadowLooper.idleMainLooper();
            main.get().onBackPressed();
            assertTrue(main.get().isFinishing());
        }
    }

    @Test
    public void scriptPageShowsWhatItsScriptGives() throws Exception {
        server = Screens.server(config -> {
            Screens.key(config, "usermainfragment", "脚本页");
            config.put("fragment", JSON.parseArray("[{\"name\":\"脚本页\",\"title\":\"脚本\",\"type\":1,\"script\":\"'页面' + (1 + 2)\"}]"));
        });
        AppServers.fetchConfig();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            ScriptExecuteFragment page = (ScriptExecuteFragment) page(main.get(), 0);
            AppServers.waitFor(() -> Screens.texts(page.getView()).contains("页面3"));
        }
    }

    private static View popupOf(Dialog dialog) {
        return ((ViewGroup) dialog.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
    }
}
