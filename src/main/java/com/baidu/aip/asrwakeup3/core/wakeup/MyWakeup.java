package com.baidu.aip.asrwakeup3.core.wakeup;

import android.content.Context;

import com.baidu.aip.asrwakeup3.core.wakeup.listener.IWakeupListener;
import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.baidu.speech.asr.SpeechConstant;

import org.json.JSONObject;

import java.util.Map;

/**
 * Drives the speech engine's wake-up ("wp"): start sends the params as JSON, and the engine's events come back to the
 * IWakeupListener.
 */
public class MyWakeup {
    private final EventManager wp;
    private final EventListener eventListener;

    public MyWakeup(Context context, IWakeupListener listener) {
        wp = EventManagerFactory.create(context, "wp");
        eventListener = (name, params, data, offset, length) -> {
            switch (name) {
                case SpeechConstant.CALLBACK_EVENT_WAKEUP_SUCCESS:
                case SpeechConstant.CALLBACK_EVENT_WAKEUP_ERROR:
                    WakeUpResult result = WakeUpResult.parseJson(name, params);
                    if (result.hasError()) {
                        listener.onError(result.getErrorCode(), result.getDesc(), result);
                    } else {
                        listener.onSuccess(result.getWord(), result);
                    }
                    break;
                case SpeechConstant.CALLBACK_EVENT_WAKEUP_STOPED:
                    listener.onStop();
                    break;
                case SpeechConstant.CALLBACK_EVENT_WAKEUP_AUDIO:
                    listener.onASrAudio(data, offset, length);
                    break;
            }
        };
        wp.registerListener(eventListener);
    }

    public void start(Map<String, Object> params) {
        wp.send(SpeechConstant.WAKEUP_START, new JSONObject(params).toString(), null, 0, 0);
    }

    public void stop() {
        wp.send(SpeechConstant.WAKEUP_STOP, null, null, 0, 0);
    }

    public void release() {
        stop();
        wp.unregisterListener(eventListener);
    }
}
