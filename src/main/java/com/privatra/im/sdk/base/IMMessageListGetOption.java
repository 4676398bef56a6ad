package com.privatra.im.sdk.base;

/** Which history messages to fetch (IMMessageManager.getHistoryMessageList). */
public class IMMessageListGetOption {
}
