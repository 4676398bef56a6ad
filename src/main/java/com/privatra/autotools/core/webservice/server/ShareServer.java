/*
 * HTTP server that answers every request, whatever its path or method, with the callback's list
 * serialized to JSON by Gson. The callback runs again on each request, so the list may differ
 * between calls.
 */
package com.privatra.autotools.core.webservice.server;

import com.google.gson.Gson;

import fi.iki.elonen.NanoHTTPD;

import java.util.List;

public class ShareServer extends NanoHTTPD {
    private Callback callback;

    public ShareServer(int port, Callback callback) {
        super(port);
        this.callback = callback;
    }

    @Override
    public Response serve(IHTTPSession session) {
        return newFixedLengthResponse(new Gson().toJson(callback.getResponse()));
    }

    public interface Callback {
        List<Object> getResponse();
    }
}
