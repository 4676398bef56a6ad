package com.privatra.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;
import com.privatra.autotools.R;
import com.privatra.autotools.core.auto.DeveloperAutoJs;
import com.privatra.autotools.execution.ScriptExecutionIntentService;
import com.privatra.constant.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceWidgetTest {

    @Test
    public void widgetRunsTheScriptOfItsPath() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        DeveloperAutoJs.initInstance(app);
        File file = new File(Pref.getScriptDirPath(), "widget.js");
        FileIOUtils.writeFileFromString(file, "toast('from widget')");

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(ScriptWidget.class, R.layout.widget_script_shortcut);
        ScriptWidgets.setPathForAppWidgetId(id, file.getPath());
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, ScriptWidget.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        ShadowLooper.idleMainLooper();

        View view = widgets.getViewFor(id);
        assertEquals("widget", ((TextView) view.findViewById(R.id.name)).getText().toString());
        view.findViewById(R.id.widget).performClick();
        Intent run = shadowOf(app).getNextStartedService();
        assertEquals(ScriptExecutionIntentService.class.getName(), run.getComponent().getClassName());
        Robolectric.buildIntentService(ScriptExecutionIntentService.class, run).create().startCommand(0, 1);
        long end = System.currentTimeMillis() + 10000;
        while (!"from widget".equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("from widget", ShadowToast.getTextOfLatestToast());
    }
}
