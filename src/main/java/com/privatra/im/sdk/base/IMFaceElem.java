package com.privatra.im.sdk.base;

/** The emoji of a face message: the user's index for it and its data. */
public class IMFaceElem extends IMElem {
    private int index;
    private byte[] data;

    public void setIndex(int index) {
        this.index = index;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
