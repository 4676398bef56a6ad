// Stand-in for Baidu speech (com.baidu.speech), a speech service/device that can't be had: the stand-in's microphone.
// hear(text) is what a test or caller uses to say something: a listening recogniser takes it as the sentence, else
// a listening wake-up engine takes it as the wake-up word; with nobody listening it is lost.
package com.baidu.speech;

public class SpeechInput {
    public static void hear(String text) {
        SpeechEngine.hear(text);
    }
}
