package com.privatra.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.privatra.autotools.testing.AppServers;
import com.privatra.config.bean.config.ActivityItem;
import com.privatra.config.bean.config.HelpItem;
import com.privatra.config.bean.config.Splash;
import com.privatra.config.bean.message.Message;
import com.privatra.stubserver.AppServer;
import com.privatra.utils.FastSPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigAppConfigTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        FastSPUtils.getInstance().getSharedPreferences().edit().clear().commit();
        server = AppServers.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A new start of the app: the manager's state (the object's static fields) is dropped and loaded as at start. */
    private static AppConfigManager restart() throws Exception {
        for (Field f : AppConfigManager.class.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                f.setAccessible(true);
                f.set(null, f.getType() == int.class ? (Object) 0 : null);
            }
        }
        Method load = AppConfigManager.class.getDeclaredMethod("loadStored");
        load.setAccessible(true);
        load.invoke(AppConfigManager.INSTANCE);
        return AppConfigManager.INSTANCE;
    }

    @Test
    public void fetchedConfigGivesKeysAndPagesAndServesALaterOfflineStart() throws Exception {
        AppServers.fetchConfig();
        AppConfigManager m = AppConfigManager.INSTANCE;
        assertTrue(m.configState > 0);
        // the URLs the config hands out point at the server that sent it
        assertEquals(server.apiUrl().replace("/http/api", "/http/script"), m.getKeyValue("scripturl"));
        assertNull(m.getKeyValue("nosuchkey"));
        assertEquals("x", m.getKeyValueWithDefualt("nosuchkey", "x"));
        for (String page : m.getKeyValue("usermainfragment").split("-")) {
            assertEquals(page, m.getFragmentItem(page).getName());
        }
        // a page key the config has no item for still gets one (MainActivity's default keys, "消息", …)
        assertEquals("消息", m.getFragmentItem("消息").getTitle());

        server.stop();
        AppConfigManager offline = restart();
        assertTrue(offline.configState > 0);
        assertEquals(m.getKeyValue("usermainfragment"), offline.getKeyValue("usermainfragment"));
        assertEquals(4, offline.getTags().size());
    }

    @Test
    public void splashComesFromTheAssetUntilAConfigBringsOne() throws Exception {
        AppConfigManager fresh = restart();
        assertEquals(0, fresh.configState);
        // the bundled splash is closed: WelcomeActivity waits for the config and asks for consent
        assertNull(Splash.fromAsset(RuntimeEnvironment.getApplication(), "project/splash.json"));
        assertEquals("手机自动化工具", fresh.getSplash().getWelcomeword());
        assertTrue(fresh.getSplash().isShowlogo());

        assertNull(AppServers.fetchConfig(fresh));
        assertEquals("欢迎回来", fresh.getSplash().getWelcomeword());
        server.stop();
        assertEquals("欢迎回来", restart().getSplash().getWelcomeword());
    }

    @Test
    public void fetchFromAStoppedServerIsReportedThroughErr() throws Exception {
        server.stop();
        String err = AppServers.fetchConfig(AppConfigManager.INSTANCE);
        assertNotNull(err);
        assertTrue(err, err.contains("ConnectException"));
    }

    @Test
    public void messagesHelpsAndActivitiesComeFromTheConfigsUrls() throws Exception {
        AppServers.fetchConfig();
        AppConfigManager m = AppConfigManager.INSTANCE;
        AndroidJsApiService api = AndroidJsApiService.getInstance();
        List<Message> messages = api.getMessages(m.getMessageListUrl()).blockingFirst();
        assertEquals("欢迎使用", messages.get(0).getTitle());
        List<HelpItem> helps = api.getHelps(m.getKeyValue("helpurl")).blockingFirst();
        assertEquals(3, helps.size());
        assertEquals("运行脚本", helps.get(0).getArticles().get(0).getTitle());
        List<ActivityItem> activities = api.getActivitys(server.apiUrl().replace("/http/api", "/http/activities")).blockingFirst();
        assertEquals(m.getActivity().size(), activities.size());
        assertEquals("每日签到", activities.get(0).getTitle());
    }
}
