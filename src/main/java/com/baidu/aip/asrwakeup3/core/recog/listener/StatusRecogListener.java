package com.baidu.aip.asrwakeup3.core.recog.listener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.baidu.aip.asrwakeup3.core.recog.RecogFinalResult;
import com.baidu.aip.asrwakeup3.core.recog.RecogState;
import com.baidu.speech.EventListener;
import com.baidu.speech.asr.SpeechConstant;

import org.greenrobot.eventbus.EventBus;

/**
 * Turns the recognition engine's events into RecogState events on the EventBus: ready, begin, partial text, end, the
 * final result (state 6, its JSON and best text), errors and exit.
 */
public class StatusRecogListener implements EventListener {
    public static final int STATUS_PARTIAL = 2;
    public static final int STATUS_ERROR = -1;

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        RecogState state = null;
        switch (name) {
            case SpeechConstant.CALLBACK_EVENT_ASR_READY:
                state = RecogState.readyRecogEvent();
                break;
            case SpeechConstant.CALLBACK_EVENT_ASR_BEGIN:
                state = RecogState.beginRecogEvent();
                break;
            case SpeechConstant.CALLBACK_EVENT_ASR_END:
                state = RecogState.endRecogEvent();
                break;
            case SpeechConstant.CALLBACK_EVENT_ASR_PARTIAL:
                RecogFinalResult result = JSON.parseObject(params, RecogFinalResult.class, Feature.SupportNonPublicField);
                state = "final_result".equals(result.getResultType())
                        ? RecogState.finalresultRecogEvent(params, result.getBestResult())
                        : RecogState.stateRecogEvent(STATUS_PARTIAL, "partial", result.getBestResult());
                break;
            case SpeechConstant.CALLBACK_EVENT_ASR_FINISH:
                JSONObject finish = JSON.parseObject(params);
                if (finish.getIntValue("error") != 0) {
                    state = RecogState.stateRecogEvent(STATUS_ERROR, finish.getIntValue("error") + ": " + finish.getString("desc"));
                }
                break;
            case SpeechConstant.CALLBACK_EVENT_ASR_EXIT:
                state = RecogState.exitRecogEvent();
                break;
        }
        if (state != null) {
            EventBus.getDefault().post(state);
        }
    }
}
