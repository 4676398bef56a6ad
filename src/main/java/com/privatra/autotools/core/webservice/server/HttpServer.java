/*
 * NanoHTTPD server that answers CORS preflight requests and resolves every other request against
 * an ordered list of content providers, seeded with an asset provider rooted at "web". GET and
 * POST requests pass through their route switches, and then, like any other method, go on to the
 * provider lookup. The first provider to return a non-null response wins. If none answers, a JSON
 * null body with CORS headers is sent. Any other exception becomes an internal-error response
 * carrying its message.
 */
package com.privatra.autotools.core.webservice.server;

import com.google.gson.Gson;
import com.privatra.autotools.core.webservice.provider.AssetsWeb;
import com.privatra.autotools.core.webservice.provider.Web;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpServer extends NanoHTTPD {
    /**
     * Lookup walks this list from index 0, so adding a provider at index 0 puts it ahead of the
     * assets.
     */
    private List<Web> webs = new ArrayList<>();
    private AssetsWeb assetsWeb = new AssetsWeb("web");

    public HttpServer(int port) {
        super(port);
        webs.add(assetsWeb);
    }

    public void addWebs(Web web) {
        this.webs.add(web);
    }

    /**
     * The index follows List.add rules: it must be between 0 and the size, or
     * IndexOutOfBoundsException is thrown.
     */
    public void addWebs(int index, Web web) {
        this.webs.add(index, web);
    }

    public void removeWeb(Web web) {
        this.webs.remove(web);
    }

    /**
     * Returns the live list, not a copy, so the caller's edits change lookup order directly.
     */
    public List<Web> getWebs() {
        return webs;
    }

    /**
     * Replaces the whole list, including the default asset provider. A null list makes serve fail
     * on size() and answer with status 500.
     */
    public void setWebs(List<Web> webs) {
        this.webs = webs;
    }

    @Override
    public Response serve(IHTTPSession session) {
        String uri = session.getUri();
        try {
            switch (session.getMethod().name()) {
                // The preflight reply echoes the request's Origin header and allows only POST with
                // a "content-source" header. It returns before any provider lookup.
                case "OPTIONS":
                    Response optionsResponse = newFixedLengthResponse("");
                    optionsResponse.addHeader("Access-Control-Allow-Methods", "POST");
                    optionsResponse.addHeader("Access-Control-Allow-Headers", "content-source");
                    optionsResponse.addHeader("Access-Control-Allow-Origin", session.getHeaders().get("origin"));
                    return optionsResponse;
                case "GET":
                    session.getParameters();
                    switch (uri) {
                        case "/getBookshelf":
                            break;
                        case "/getSources":
                            break;
                        case "/getChapterList":
                            break;
                        case "/getSource":
                            break;
                        case "/getBookContent":
                            break;
                    }
                    break;
                case "POST":
                    HashMap<String, String> params = new HashMap<>();
                    // For a body that is not form-encoded, NanoHTTPD stores the raw body under
                    // "postData", the key read next. Parse failures reach the outer catch and are
                    // answered with status 500.
                    session.parseBody(params);
                    String data = params.get("postData");
                    switch (uri) {
                        case "/getUserinfo":
                            break;
                        case "/newScript":
                            break;
                        case "/saveScript":
                            break;
                        case "/updateScript":
                            break;
                        case "/delectScript":
                            break;
                        case "/runScript":
                            break;
                        case "/saveProject":
                            break;
                        case "/delectProject":
                            break;
                        case "/runProject":
                            break;
                        case "/addTask":
                            break;
                        case "/delectTask":
                            break;
                        case "/click":
                            break;
                        case "/gesture":
                            break;
                        case "/touping":
                            break;
                        case "/stopAll":
                            break;
                        case "/forcestop":
                            break;
                        case "/launchApp":
                            break;
                        case "/newfile":
                            break;
                        case "/copyfile":
                            break;
                        case "/pastefile":
                            break;
                        case "/movefile":
                            break;
                        case "/delectfile":
                            break;
                        case "/capture":
                            break;
                        case "/stop":
                            break;
                        case "/textclick":
                            break;
                        case "/install":
                            break;
                        case "/swipe":
                            break;
                        case "/record":
                            break;
                    }
            }
            // Directory-style URIs map to their index page, so "/" becomes "/index.html" and
            // "/docs/" becomes "/docs/index.html".
            if (uri.endsWith("/")) {
                uri = uri + "index.html";
            }
            // A web that has no such file (IOException) leaves the request to the next one.
            for (int i = 0; i < webs.size(); i++) {
                Response response;
                try {
                    response = webs.get(i).getResponse(uri);
                } catch (IOException e) {
                    continue;
                }
                // A provider that returns null is passed over, just like one that throws.
                if (null != response) {
                    return response;
                }
            }
            // Reached when no provider matched. Gson writes null as the text "null", sent with
            // NanoHTTPD's default OK status.
            Response optionsResponse = newFixedLengthResponse(new Gson().toJson((Object) null));
            optionsResponse.addHeader("Access-Control-Allow-Methods", "GET, POST");
            // Echoing the Origin lets a browser page on another origin read this fallback body.
            optionsResponse.addHeader("Access-Control-Allow-Origin", session.getHeaders().get("origin"));
            return optionsResponse;
        } catch (Exception e) {
            // The exception message is sent as the body with an internal error status.
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, e.getMessage());
        }
    }


}
