package com.privatra.autotools.core.wakeup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.CheckBox;
import android.widget.EditText;

import com.baidu.aip.asrwakeup3.core.wakeup.VoiceControlConfig;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.privatra.autotools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoiceControlConfigPopupTest {

    @Test
    public void savedSettingsStartTheService() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BasePopupView popup = new XPopup.Builder(activity).asCustom(new VoiceControlConfigPopup(activity)).show();
        ((EditText) popup.findViewById(R.id.et_baidu_appid)).setText(" 10086 ");
        ((CheckBox) popup.findViewById(R.id.cb_wakeuprecogn)).setChecked(false);
        popup.findViewById(R.id.bt_voice_save).performClick();
        assertFalse(popup.isShow());

        VoiceControlManager.startWakeUpservice(activity, null);
        VoiceControlConfig started = shadowOf(activity.getApplication()).getNextStartedService()
                .getParcelableExtra("voicecontrolconfig");
        assertEquals("10086", started.baiduappid);
        assertFalse(started.wakeuprecogn);
        assertEquals(1500, started.backTrakInMs);
    }
}
