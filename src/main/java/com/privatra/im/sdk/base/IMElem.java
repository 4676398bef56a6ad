package com.privatra.im.sdk.base;

/** One part of a message (text, image, sound, video, file, face); a message holds a list of them. */
public class IMElem {
}
