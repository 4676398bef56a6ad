package com.privatra.im.sdk.base;

/** Receives the value an operation produced. */
public interface IMValueCallBack<T> {
    void onSuccess(T t);
}
