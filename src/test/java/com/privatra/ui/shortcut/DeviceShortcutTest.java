package com.privatra.ui.shortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;
import com.privatra.autotools.core.auto.DeveloperAutoJs;
import com.privatra.autotools.core.script.ScriptFile;
import com.privatra.autotools.core.script.Scripts;
import com.privatra.constant.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceShortcutTest {

    @Test
    public void pinnedShortcutRunsItsScript() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        DeveloperAutoJs.initInstance(app);
        File file = new File(Pref.getScriptDirPath(), "签到.js");
        FileIOUtils.writeFileFromString(file, "toast('from shortcut')");

        Scripts.INSTANCE.createShortcut(new ScriptFile(file.getPath()));
        List<ShortcutInfo> pinned = app.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals("签到", pinned.get(0).getShortLabel().toString());

        Intent launch = pinned.get(0).getIntent();
        assertTrue(Robolectric.buildActivity(ShortcutActivity.class, launch).setup().get().isFinishing());
        long end = System.currentTimeMillis() + 10000;
        while (!"from shortcut".equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("from shortcut", ShadowToast.getTextOfLatestToast());
    }
}
