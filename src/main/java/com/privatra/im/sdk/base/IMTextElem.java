package com.privatra.im.sdk.base;

/** The text of a text message. */
public class IMTextElem extends IMElem {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
