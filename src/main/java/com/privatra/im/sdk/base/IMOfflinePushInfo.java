package com.privatra.im.sdk.base;

/** How a message is pushed to an offline receiver; local messages are never pushed. */
public class IMOfflinePushInfo {
}
