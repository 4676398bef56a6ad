// Stand-in for Baidu speech (com.baidu.speech), a speech service/device that can't be had: makes the wake-up ("wp")
// and recognition ("asr") engines.
package com.baidu.speech;

import android.content.Context;

public class EventManagerFactory {
    public static EventManager create(Context context, String name) {
        return new SpeechEngine(context, "wp".equals(name));
    }
}
