package com.baidu.aip.asrwakeup3.core.recog;

import android.content.Context;

import com.baidu.aip.asrwakeup3.core.recog.listener.StatusRecogListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.baidu.speech.asr.SpeechConstant;

import org.json.JSONObject;

import java.util.Map;

/**
 * Drives the speech engine's recognition ("asr"); its events go to the StatusRecogListener.
 */
public class MyRecognizer {
    private final EventManager asr;
    private final StatusRecogListener listener;

    private MyRecognizer(Context context, StatusRecogListener listener) {
        this.listener = listener;
        asr = EventManagerFactory.create(context, "asr");
        asr.registerListener(listener);
    }

    public static MyRecognizer getRecognizer(Context context, StatusRecogListener listener) {
        return new MyRecognizer(context, listener);
    }

    public void start(Map<String, Object> params) {
        asr.send(SpeechConstant.ASR_START, new JSONObject(params).toString(), null, 0, 0);
    }

    /**
     * Ends listening: what was heard so far is recognized.
     */
    public void stop() {
        asr.send(SpeechConstant.ASR_STOP, null, null, 0, 0);
    }

    /**
     * Ends listening without a result.
     */
    public void cancel() {
        asr.send(SpeechConstant.ASR_CANCEL, null, null, 0, 0);
    }

    public void release() {
        cancel();
        asr.unregisterListener(listener);
    }
}
