package com.privatra.autotools.core.wakeup;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.baidu.aip.asrwakeup3.core.wakeup.BaseWakeUpConstants;
import com.baidu.aip.asrwakeup3.core.wakeup.VoiceControlConfig;
import com.baidu.aip.asrwakeup3.core.wakeup.WakeUpService;

/**
 * Starts and stops voice wake-up (VoiceWakeUpService) and keeps its settings.
 */
public class VoiceControlManager {
    private static final String SP_NAME = "voicecontrol";
    private static final String KEY_CONFIG = "voicecontrolconfig";

    /**
     * The saved settings, or the defaults: recognize the sentence after the wake-up word, with 1.5 s of the audio
     * before it.
     */
    public static VoiceControlConfig getConfig(Context context) {
        String json = sp(context).getString(KEY_CONFIG, null);
        if (json != null) {
            return JSON.parseObject(json, VoiceControlConfig.class);
        }
        VoiceControlConfig config = new VoiceControlConfig();
        config.setWakeuprecogn(true);
        config.setBackTrakInMs(1500);
        config.setGrammarfile("assets:///baidu_speech_grammar.bsg");
        return config;
    }

    public static void saveConfig(Context context, VoiceControlConfig config) {
        sp(context).edit().putString(KEY_CONFIG, JSON.toJSONString(config)).apply();
    }

    /**
     * A null config starts with the saved settings.
     */
    public static void startWakeUpservice(Context context, VoiceControlConfig config) {
        context.startService(new Intent(context, VoiceWakeUpService.class)
                .setAction(BaseWakeUpConstants.ActionStartWakeUpService)
                .putExtra("voicecontrolconfig", config != null ? config : getConfig(context)));
    }

    /**
     * Stops listening for the wake-up word; the service stays.
     */
    public static void stopWakeUpservice(Context context) {
        if (WakeUpService.getInstance() != null) {
            context.startService(new Intent(context, VoiceWakeUpService.class)
                    .setAction(BaseWakeUpConstants.ActionStopWakeUpService));
        }
    }

    /**
     * Stops the service, releasing both engines, when it runs.
     */
    public static void stopVoiceControlifNeed(Context context) {
        if (WakeUpService.getInstance() != null) {
            context.stopService(new Intent(context, VoiceWakeUpService.class));
        }
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
