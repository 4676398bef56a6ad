package com.privatra.autotools.core.web;

import com.privatra.autotools.core.eventloop.EventEmitter;
import com.privatra.autotools.runtime.ScriptRuntime;

import java.util.Objects;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

import okio.ByteString;

public final class JsWebSocket extends EventEmitter implements okhttp3.WebSocket {
    public final WebSocket mWebSocket;
    public final JsWebSocketListener mListener;

    public JsWebSocket(OkHttpClient client, String url, ScriptRuntime runtime, boolean isAes) {
        // The emitter is bound to the timer of the thread that constructs the socket.
        super(runtime.bridges, runtime.timers.getTimerForCurrentThread());
        // The listener must exist before newWebSocket, because the connection attempt starts
        // inside that call.
        mListener = new JsWebSocketListener(this);
        Request requestable = new Request.Builder().url(url).build();
        mWebSocket =  client.newWebSocket(requestable, mListener);
    }

    @Override
    public Request request() {
        return mWebSocket.request();
    }

    @Override
    public long queueSize() {
        return mWebSocket.queueSize();
    }

    @Override
    public boolean send(String text) {
        // A null message throws NullPointerException here instead of being passed to OkHttp.
        return mWebSocket.send(Objects.requireNonNull(text));
    }

    @Override
    public boolean send(ByteString bytes) {
        return mWebSocket.send(Objects.requireNonNull(bytes));
    }

    @Override
    public boolean close(int code, String reason) {
        return mWebSocket.close(code, reason);
    }

    @Override
    public void cancel() {
        mWebSocket.cancel();
    }
}
