package com.privatra.callback;

/** Receives a text answer, e.g. a server's JSON. */
public interface StringCallback {
    void onData(String data);
}
