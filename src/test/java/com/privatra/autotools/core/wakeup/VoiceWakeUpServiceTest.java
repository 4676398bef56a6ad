package com.privatra.autotools.core.wakeup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.baidu.aip.asrwakeup3.core.recog.RecogState;
import com.baidu.aip.asrwakeup3.core.wakeup.WakeUpResult;
import com.baidu.aip.asrwakeup3.core.wakeup.WakeUpService;
import com.baidu.speech.SpeechInput;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoiceWakeUpServiceTest {
    private final List<WakeUpResult> wakeups = new ArrayList<>();
    private final List<RecogState> states = new ArrayList<>();
    private Application app;
    private ServiceController<VoiceWakeUpService> service;

    @Subscribe
    public void onWakeUp(WakeUpResult result) {
        wakeups.add(result);
    }

    @Subscribe
    public void onRecog(RecogState state) {
        states.add(state);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
        EventBus.getDefault().unregister(this);
    }

    /** Starts the service the way VoiceControlManager asks for it. */
    private void startService() {
        VoiceControlManager.startWakeUpservice(app, null);
        service = Robolectric.buildService(VoiceWakeUpService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1);
    }

    private static void say(String text) {
        SpeechInput.hear(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wakeUpWordThenSentenceIsRecognizedUntilStopped() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        startService();

        say("小度你好");
        assertEquals(1, wakeups.size());
        assertEquals("小度你好", wakeups.get(0).getWord());

        say("打开微信");
        RecogState last = states.get(states.size() - 2);
        assertEquals(6, last.state);
        assertEquals("打开微信", last.content);
        assertTrue(last.statedesc.contains("origin_result"));

        VoiceControlManager.stopWakeUpservice(app);
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        say("小度你好");
        assertEquals(1, wakeups.size());

        VoiceControlManager.stopVoiceControlifNeed(app);
        assertEquals(VoiceWakeUpService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void withoutMicrophoneWakeUpErrorsAndSilenceEndsRecognition() {
        startService();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, wakeups.size());
        assertTrue(wakeups.get(0).hasError());
        say("小度你好");
        assertEquals(1, wakeups.size());

        // With the microphone, a recognition that hears nothing ends in an error after the endpoint timeout.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        WakeUpService.getInstance().startRecognService(VoiceControlManager.getConfig(app));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(states.stream().anyMatch(s -> s.state < 0));
    }
}
