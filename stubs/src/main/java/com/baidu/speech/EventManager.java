// Stand-in for Baidu speech (com.baidu.speech), a speech service/device that can't be had: an engine that takes
// commands (names in SpeechConstant, JSON params) and answers through its listeners.
package com.baidu.speech;

public interface EventManager {
    void registerListener(EventListener listener);

    void unregisterListener(EventListener listener);

    void send(String name, String params, byte[] data, int offset, int length);
}
