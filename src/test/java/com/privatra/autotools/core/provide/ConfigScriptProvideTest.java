package com.privatra.autotools.core.provide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.privatra.autotools.testing.AppServers;
import com.privatra.config.UserManager;
import com.privatra.config.bean.config.Script;
import com.privatra.config.bean.config.TagItem;
import com.privatra.config.bean.user.User;
import com.privatra.constant.Pref;
import com.privatra.stubserver.AppServer;
import com.privatra.utils.FastSPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigScriptProvideTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        FastSPUtils.getInstance().getSharedPreferences().edit().clear().commit();
        FastSPUtils.getInstance("scriptags").getSharedPreferences().edit().clear().commit();
        UserManager.getInstance().setUser(null);
        server = AppServers.start();
        AppServers.fetchConfig();
    }

    @After
    public void tearDown() {
        UserManager.getInstance().setUser(null);
        server.stop();
    }

    private static List<String> tagNames() throws InterruptedException {
        List<String> names = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        ScriptProvideManager.getNewInstance().setUserlevel(UserManager.getInstance().getUserLevel()).loadTags(tags -> {
            for (TagItem t : tags) names.add(t.getName());
            done.countDown();
        });
        AppServers.await(done);
        return names;
    }

    @Test
    public void tagsAreThoseOfTheUsersLevelPlusTheLocalOnes() throws Exception {
        Pref.addLocalTags("我的标签");
        assertEquals(List.of("推荐", "工具", "共享", "我的标签"), tagNames());
        User vip = new User();
        vip.level = 1;
        UserManager.getInstance().setUser(vip);
        assertEquals(List.of("推荐", "工具", "共享", "会员", "我的标签"), tagNames());
    }

    private static Object load(ScriptProvideManager manager, TagItem tag, int page) throws InterruptedException {
        Object[] result = new Object[1];
        CountDownLatch done = new CountDownLatch(1);
        manager.loadScriptData(tag, page, new ScriptProvideManager.ScriptDataListener() {
            @Override
            public void loadDataSucceed(TagItem tagItem, int p, List<Script> datas) {
                result[0] = datas;
                done.countDown();
            }

            @Override
            public void loaderr(TagItem tagItem, int p, String err) {
                result[0] = err;
                done.countDown();
            }
        });
        AppServers.await(done);
        return result[0];
    }

    @Test
    public void aTagsScriptsComePageByPageAndAPageIsKeptOnce() throws Exception {
        ScriptProvideManager manager = ScriptProvideManager.getNewInstance();
        TagItem tag = TagItem.newTagItem("推荐", null, 0, ScriptProvideManager.DATA_SOURCE_URL, null);
        List<?> first = (List<?>) load(manager, tag, 1);
        assertEquals(3, first.size());
        assertEquals("你好", ((Script) first.get(0)).getName());
        assertTrue(load(manager, tag, 2) instanceof String);
        // the page just loaded is served again from the cache, even with the server gone
        server.stop();
        assertEquals(first, load(manager, tag, 1));
        assertTrue(load(manager, tag, 1) instanceof String);
    }
}
