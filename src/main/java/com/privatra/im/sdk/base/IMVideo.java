package com.privatra.im.sdk.base;

/** A video's format (MP4, AVI, 3GP …) and length in seconds. */
public class IMVideo {
    private String type;
    private int duaration;

    public void setType(String type) {
        this.type = type;
    }

    public void setDuaration(int duaration) {
        this.duaration = duaration;
    }
}
