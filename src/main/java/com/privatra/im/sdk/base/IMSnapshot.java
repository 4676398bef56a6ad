package com.privatra.im.sdk.base;

/** The size in pixels of a video's first-frame picture. */
public class IMSnapshot {
    private int width;
    private int height;

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
