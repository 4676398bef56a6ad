/*
 * Base for content providers. Each subclass turns a request URI into a response or throws
 * IOException, and all of them share an extension-to-MIME-type lookup.
 */
package com.privatra.autotools.core.webservice.provider;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;

public abstract class Web {

    public abstract NanoHTTPD.Response getResponse(String uri) throws IOException;

    protected String getMimeType(String url) {
        String mime = "text/plain";
        int dotIndex = url.lastIndexOf(".");
        String type = dotIndex < 0 ? "" : url.substring(dotIndex);
        if (type.equalsIgnoreCase(".html") || type.equalsIgnoreCase(".htm")) {
            mime = "text/html";
        } else if (type.equalsIgnoreCase(".js")) {
            mime = "text/javascript";
        } else if (type.equalsIgnoreCase(".css")) {
            mime = "text/css";
        } else if (type.equalsIgnoreCase(".ico")) {
            mime = "image/x-icon";
        } else if (type.equalsIgnoreCase(".apk")) {
            mime = "application/vnd.android.package-archive";
        } else if (type.equalsIgnoreCase(".gif")) {
            mime = "image/gif";
        } else if (type.equalsIgnoreCase(".png")) {
            mime = "image/png";
        } else if (type.equalsIgnoreCase(".zip")) {
            mime = "application/x-zip-compressed";
        } else if (type.equalsIgnoreCase(".txt") || type.equalsIgnoreCase(".xml")) {
            mime = "text/plain";
        } else {
            mime = "*/*";
        }

        return mime;
    }
}
