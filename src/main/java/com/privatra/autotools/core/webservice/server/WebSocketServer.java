/*
 * WebSocket server whose openWebSocket returns null for every URI. The "/sourceDebug" case breaks
 * without creating a socket.
 */
package com.privatra.autotools.core.webservice.server;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoWSD;

public class WebSocketServer extends NanoWSD {
    public WebSocketServer(int port) {
        super(port);
    }

    @Override
    protected WebSocket openWebSocket(NanoHTTPD.IHTTPSession session) {
        String uri = session.getUri();
        switch (uri) {
            case "/sourceDebug":

                break;
        }

        return null;
    }
}
