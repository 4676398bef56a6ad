package com.privatra.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.Utils;
import com.privatra.autotools.testing.AppServers;
import com.privatra.config.bean.user.User;
import com.privatra.stubserver.AppServer;
import com.privatra.utils.FastSPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserInvitedTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        FastSPUtils.getInstance().getSharedPreferences().edit().clear().commit();
        server = AppServers.start();
        AppServers.fetchConfig();
    }

    @After
    public void tearDown() {
        UserManager.getInstance().setUser(null);
        server.stop();
    }

    private static User user(String id) {
        User u = new User();
        u._id = id;
        u.token = "token-" + id;
        return u;
    }

    private static JSONObject invited() throws InterruptedException {
        JSONObject[] result = new JSONObject[1];
        CountDownLatch done = new CountDownLatch(1);
        UserManager.getInstance().getCurrentInvitedUser(data -> {
            result[0] = JSON.parseObject(data);
            done.countDown();
        });
        AppServers.await(done);
        return result[0];
    }

    @Test
    public void invitedUsersOfTheSignedInUserIncludeOnesWhoAcceptLater() throws Exception {
        UserManager users = UserManager.getInstance();
        assertFalse(users.isLogin());
        users.setUser(user("u1"));
        assertTrue(users.isLogin());
        JSONObject r = invited();
        assertTrue(users.handlercode(r.getIntValue("code")));
        assertEquals(2, r.getIntValue("total"));
        assertEquals("Bob", r.getJSONArray("invitedUser").getJSONObject(0).getString("nickname"));

        // dave takes alice's code; the user is reloaded from the server once it is accepted
        users.setUser(user("u4"));
        users.currentacceptInvite("AAA111", true);
        AppServers.waitFor(() -> !users.getUser().inviter_uid.isEmpty());
        assertEquals("Dave", users.getUser().nickname);
        users.setUser(user("u1"));
        assertEquals(3, invited().getIntValue("total"));
    }
}
