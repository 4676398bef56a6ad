package com.privatra.autotools.core.wakeup;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.EditText;

import com.baidu.aip.asrwakeup3.core.wakeup.VoiceControlConfig;
import com.lxj.xpopup.core.CenterPopupView;
import com.privatra.autotools.R;

/**
 * Edits the voice wake-up settings: the Baidu speech keys and the recognition switches. Save stores them for the next
 * start of voice wake-up.
 */
public class VoiceControlConfigPopup extends CenterPopupView {

    public VoiceControlConfigPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_voice_control_config;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        VoiceControlConfig config = VoiceControlManager.getConfig(getContext());
        EditText appid = findViewById(R.id.et_baidu_appid);
        EditText appkey = findViewById(R.id.et_baidu_appkey);
        EditText secret = findViewById(R.id.et_baidu_secret);
        CheckBox wakeuprecogn = findViewById(R.id.cb_wakeuprecogn);
        CheckBox soundalt = findViewById(R.id.cb_soundalt);
        CheckBox slotdata = findViewById(R.id.cb_slotdata);
        appid.setText(config.getBaiduappid());
        appkey.setText(config.getBaiduappkey());
        secret.setText(config.getBaidusecret());
        wakeuprecogn.setChecked(config.isWakeuprecogn());
        soundalt.setChecked(config.isSoundalt());
        slotdata.setChecked(config.isSlotdata());
        findViewById(R.id.bt_voice_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.bt_voice_save).setOnClickListener(v -> {
            config.setBaiduappid(appid.getText().toString().trim());
            config.setBaiduappkey(appkey.getText().toString().trim());
            config.setBaidusecret(secret.getText().toString().trim());
            config.setWakeuprecogn(wakeuprecogn.isChecked());
            config.setSoundalt(soundalt.isChecked());
            config.setSlotdata(slotdata.isChecked());
            VoiceControlManager.saveConfig(getContext(), config);
            dismiss();
        });
    }
}
