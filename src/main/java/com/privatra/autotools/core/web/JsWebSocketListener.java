package com.privatra.autotools.core.web;

import java.util.Objects;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public final class JsWebSocketListener extends WebSocketListener {
    public final JsWebSocket webSocket;

    public JsWebSocketListener(JsWebSocket webSocket) {
        this.webSocket = webSocket;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        // Reassigning the parameter only serves as a null check. The OkHttp socket is not
        // forwarded, so the wrapper stored in the field is what handlers see.
        webSocket = Objects.requireNonNull(webSocket);
        response = Objects.requireNonNull(response);
        this.webSocket.emit("open", response, this.webSocket);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        webSocket = Objects.requireNonNull(webSocket);
        text = Objects.requireNonNull(text);
        this.webSocket.emit("text", text, this.webSocket);
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        webSocket = Objects.requireNonNull(webSocket);
        bytes = Objects.requireNonNull(bytes);
        this.webSocket.emit("binary", bytes, this.webSocket);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        webSocket = Objects.requireNonNull(webSocket);
        reason = Objects.requireNonNull(reason);
        // The close code comes before the reason, matching the order of the callback.
        this.webSocket.emit("closing", code, reason, this.webSocket);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        webSocket = Objects.requireNonNull(webSocket);
        reason = Objects.requireNonNull(reason);
        this.webSocket.emit("closed", code, reason, this.webSocket);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        webSocket = Objects.requireNonNull(webSocket);
        t = Objects.requireNonNull(t);
        // The response is not null-checked and is emitted as given, because a failure can happen
        // before any HTTP response exists.
        this.webSocket.emit("failure", t, response, this.webSocket);
    }
}
