package com.privatra.im.sdk.conversation;

/** A group tips message as GroupListener.onRecvGroup0x38TipsMessage receives it. */
public class Msg {
}
