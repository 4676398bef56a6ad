package com.privatra.im.sdk.base;

/** The recording of a voice message: file path and length in seconds. */
public class IMSoundElem extends IMElem {
    private String path;
    private int duration;

    public void setPath(String path) {
        this.path = path;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
