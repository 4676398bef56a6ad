package com.privatra.autotools.core.widget;

import static com.privatra.autotools.core.widget.MarketScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.privatra.autotools.R;
import com.privatra.autotools.core.room.entity.ScriptTask;
import com.privatra.autotools.core.task.TaskManager;
import com.privatra.autotools.testing.TaskTestSupport;
import com.privatra.constant.Pref;
import com.privatra.ui.scripts.ScriptMarketActivity;
import com.privatra.ui.task.TaskWakupSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** What a script's row in the market offers: run, download to a chosen folder, star, timer. */
@RunWith(RobolectricTestRunner.class)
public class MarketItemActionsTest {
    private static final String PAGE = "<html><body><p>AutoTools 下载页</p></body></html>";
    private ScriptPageView page;

    @Before
    public void setUp() throws Exception {
        start();
        // a script whose path is a URL: the stand-in's download page
        String script = "{\"name\":\"网页脚本\",\"desc\":\"下载页\",\"type\":2,\"path\":\"{base}/page/download\"}";
        try (InputStream in = new URL(server.apiUrl().replace("/http/api", "/http/script") + "?action=uploadscript&uniIdToken=token-u1&tag="
                + URLEncoder.encode("推荐", "UTF-8") + "&script=" + URLEncoder.encode(script, "UTF-8")).openStream()) {
            in.readAllBytes();
        }
        ScriptMarketActivity market = launch();
        page = page(market);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private View action(String script, int id) {
        return row(page, script).itemView.findViewById(id);
    }

    @Test
    public void runFromTheRow() throws Exception {
        assertEquals("示例作者", text(row(page, "你好").itemView, R.id.tv_author));
        action("你好", R.id.im_run).performClick();
        until(() -> "你好".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void downloadToAChosenFolderConfirmingOverwrite() throws Exception {
        Pref.recordTime("lastrewarddownload"); // a rewarded video was watched in the last 10 minutes
        File folder = new File(Pref.getScriptDirPath(), "下载");
        assertTrue(folder.mkdirs() || folder.isDirectory());
        File file = new File(folder, "download");

        action("网页脚本", R.id.it_download).performClick();
        clickInDialog("下载");      // open the folder
        clickInDialog("确定");      // and choose it
        until(() -> file.exists());
        assertEquals(PAGE, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));

        Files.write(file.toPath(), "old".getBytes(StandardCharsets.UTF_8));
        action("网页脚本", R.id.it_download).performClick();
        clickInDialog("下载");
        clickInDialog("确定");
        clickInDialog("确定");      // overwrite the file that is there
        until(() -> PAGE.getBytes(StandardCharsets.UTF_8).length == file.length());
    }

    @Test
    public void starStoresACollectTask() throws Exception {
        action("计算", R.id.it_comment).performClick();
        until(() -> !collected().isEmpty());
        ScriptTask task = collected().get(0);
        assertEquals("计算", task.getName());
        assertEquals("var r = 1 + 2; r;", task.getPath());
    }

    private static List<ScriptTask> collected() {
        try {
            return TaskTestSupport.io(() -> TaskManager.getInstance().getAllCollectTasksAsList());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void timerOpensTheTaskSettings() throws Exception {
        action("时间", R.id.it_timer).performClick();
        settle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TaskWakupSettingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("时间", intent.getStringExtra("task_name"));
        assertEquals(1, intent.getIntExtra("task_source", -1));
        assertEquals("toast(new Date().toString());", intent.getStringExtra("path"));
    }
}
