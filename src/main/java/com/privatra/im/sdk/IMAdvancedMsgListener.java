package com.privatra.im.sdk;

/**
 * A listener on the message manager (IMMessageManager.addAdvancedMsgListener); messages are local, so the manager
 * only keeps the registered listeners.
 */
public interface IMAdvancedMsgListener {
}
