package com.privatra.im.sdk.base;

/** Told when a message has been sent. */
public interface IMSendCallback<T> {
    void onSuccess(T t);
}
