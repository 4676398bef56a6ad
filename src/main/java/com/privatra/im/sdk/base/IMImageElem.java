package com.privatra.im.sdk.base;

/** The picture of an image message: its file path; a local picture is the original, not a thumbnail. */
public class IMImageElem extends IMElem {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public IMImageType getType() {
        return IMImageType.Original;
    }
}
