package com.privatra.callback;

/** Told when an operation has succeeded. */
public interface CallBack {
    void onSuccess();
}
