package com.privatra.ui.scheme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.privatra.ui.groupcontrol.GroupControlActivity;
import com.privatra.ui.webview.BaseWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceSchemeTest {

    private static Intent open(String url) {
        Application app = RuntimeEnvironment.getApplication();
        SchemeFilterActivity activity = Robolectric.buildActivity(SchemeFilterActivity.class,
                new Intent(app, SchemeFilterActivity.class).putExtra("url", url)).setup().get();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void opensThePageOfARouteOrOfAnAddress() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        ARouter.init(app);
        assertEquals(GroupControlActivity.class.getName(), open("/group/control_device_qrcode").getComponent().getClassName());
        Intent web = open("https://example.com/");
        assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.com/", web.getStringExtra(BaseWebActivity.EXTRA_URL));
    }
}
