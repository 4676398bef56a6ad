package com.privatra.autotools.core.foreground;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.Utils;
import com.privatra.automator.accessibility.AccessibilityService;
import com.privatra.autotools.R;
import com.privatra.autotools.core.accessibility.AccessibilityPref;
import com.privatra.autotools.core.auto.DeveloperAutoJs;
import com.privatra.autotools.core.scriptsource.StringScriptSource;
import com.privatra.autotools.execution.ExecutionConfig;
import com.privatra.autotools.execution.ScriptExecution;
import com.privatra.autotools.execution.ScriptExecutionListener;
import com.privatra.autotools.runtime.exception.ScriptInterruptedException;
import com.privatra.autotools.testing.AppServers;
import com.privatra.autotools.testing.ShadowConnectedAccessibilityService;
import com.privatra.constant.Constants;
import com.privatra.ui.scheme.SchemeFilterActivity;
import com.privatra.utils.FastSPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAccessibilityService;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowConnectedAccessibilityService.class)
public class PhoneForegroundServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Clicks the notification's button and hands the intent it sends to the service. */
    private Intent click(ForegroundService service, View tools, int button) {
        tools.findViewById(button).performClick();
        Intent sent = shadowOf(app).getNextStartedService();
        service.onStartCommand(sent, 0, 1);
        return sent;
    }

    @Test
    public void toolButtonsReachAccessibilityServiceAndEngine() throws Exception {
        Utils.init(app);
        DeveloperAutoJs.initInstance(app);
        // The store AccessibilityPref took from the app when first used (an earlier test's app in a full run).
        ((SharedPreferences) ReflectionHelpers.getStaticField(AccessibilityPref.class, "preferences")).edit().putBoolean("key_stable_mode", true).commit();
        AccessibilityService accessibility = ShadowConnectedAccessibilityService.connect();
        assertEquals(0, accessibility.getServiceInfo().flags & AccessibilityServiceInfo.FLAG_INCLUDE_NOT_IMPORTANT_VIEWS);
        List<Integer> actions = ((ShadowAccessibilityService) shadowOf(accessibility)).getGlobalActionsPerformed();

        ForegroundService service = Robolectric.setupService(ForegroundService.class);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        View tools = notification.contentView.apply(app, new FrameLayout(app));

        assertEquals(ForegroundService.NOTIFICATION_CLICK_HOME, click(service, tools, R.id.tv_home).getAction());
        AppServers.waitFor(() -> actions.contains(AccessibilityService.GLOBAL_ACTION_HOME));
        click(service, tools, R.id.tv_back);
        AppServers.waitFor(() -> actions.contains(AccessibilityService.GLOBAL_ACTION_BACK));

        AtomicReference<Throwable> stopped = new AtomicReference<>();
        DeveloperAutoJs.getInstance().getScriptEngineService().execute(new StringScriptSource("loop", "while (true) {}"),
                new ScriptExecutionListener() {
                    public void onSuccess(ScriptExecution execution, Object result) {
                    }

                    public void onException(ScriptExecution execution, Throwable e) {
                        stopped.set(e);
                    }
                }, new ExecutionConfig());
        AppServers.waitFor(() -> DeveloperAutoJs.getInstance().getScriptEngineService().getScriptExecutionSize() == 1);
        click(service, tools, R.id.tv_stop);
        AppServers.waitFor(() -> stopped.get() != null);
        assertTrue(ScriptInterruptedException.causedByInterrupted(stopped.get()));

        FastSPUtils.getInstance().put(Constants.key_app_path_main, "/script/usermain");
        actions.clear();
        click(service, tools, R.id.tv_launch);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SchemeFilterActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("/script/usermain", opened.getStringExtra("url"));
        AppServers.waitFor(() -> actions.contains(AccessibilityService.GLOBAL_ACTION_BACK));
        accessibility.onDestroy();
    }
}
