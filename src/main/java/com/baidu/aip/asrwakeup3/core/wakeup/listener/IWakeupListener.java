package com.baidu.aip.asrwakeup3.core.wakeup.listener;

import com.baidu.aip.asrwakeup3.core.wakeup.WakeUpResult;

/**
 * What MyWakeup reports from the wake-up engine.
 */
public interface IWakeupListener {
    void onSuccess(String word, WakeUpResult result);

    void onStop();

    /**
     * result is never null: it carries the engine's original JSON.
     */
    void onError(int errorCode, String errorMessge, WakeUpResult result);

    void onASrAudio(byte[] data, int offset, int length);
}
