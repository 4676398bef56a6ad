package com.privatra.autotools.core.script;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.privatra.autotools.core.auto.DeveloperAutoJs;
import com.privatra.autotools.execution.ScriptExecution;
import com.privatra.autotools.execution.ScriptExecutionListener;
import com.privatra.autotools.testing.AppServers;
import com.privatra.config.AppConfigManager;
import com.privatra.config.UserManager;
import com.privatra.config.bean.config.Script;
import com.privatra.config.bean.user.User;
import com.privatra.stubserver.AppServer;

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
public class ConfigCloudScriptsTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        DeveloperAutoJs.initInstance(app);
        server = AppServers.start();
        AppServers.fetchConfig();
        User alice = new User();
        alice.token = "token-u1";
        UserManager.getInstance().setUser(alice);
    }

    @After
    public void tearDown() {
        UserManager.getInstance().setUser(null);
        server.stop();
    }

    @Test
    public void aCloudScriptRunsById() throws Exception {
        Object[] result = new Object[1];
        CountDownLatch done = new CountDownLatch(1);
        Scripts.INSTANCE.runIdScript("s2", null, new ScriptExecutionListener() {
            @Override
            public void onSuccess(ScriptExecution execution, Object r) {
                result[0] = r;
                done.countDown();
            }

            @Override
            public void onException(ScriptExecution execution, Throwable e) {
                result[0] = e;
                done.countDown();
            }
        });
        AppServers.await(done);
        assertEquals(3, ((Number) result[0]).intValue());
    }

    @Test
    public void anUploadedScriptIsListedUnchangedUnderTheUploadTag() throws Exception {
        Script script = new Script();
        script.setName("上传的脚本");
        script.setType(1);
        script.setPath("toast('a' + (4*5)); // & #1");
        Scripts.INSTANCE.uploadScript(script);
        String list = AppConfigManager.INSTANCE.getKeyValue("scriptsource");
        AppServers.waitFor(() -> AppConfigManager.INSTANCE.getScripts(list, "共享", 1, 50).blockingFirst().stream()
                .anyMatch(s -> "上传的脚本".equals(s.getName()) && s.get_id() != null && script.getPath().equals(s.getPath())));
    }
}
