// Stand-in for Baidu speech (com.baidu.speech), a speech service/device that can't be had: receives the engine's
// events (names in SpeechConstant, JSON params).
package com.baidu.speech;

public interface EventListener {
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
