/*
 * Serves files bundled in the app's assets as chunked OK responses, typed by the shared extension
 * lookup. Paths resolve under a root folder, which is "web" unless a non-empty root is given. An
 * asset that cannot be opened reaches the caller as an IOException.
 */
package com.privatra.autotools.core.webservice.provider;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class AssetsWeb extends Web {

    private String rootPath = "web";
    private AssetManager assetManager;

    public AssetsWeb(String rootPath) {
        if (!TextUtils.isEmpty(rootPath)) {
            this.rootPath = rootPath;
        }
        assetManager = Utils.getApp().getAssets();
    }

    @Override
    public NanoHTTPD.Response getResponse(String uri) throws IOException {
        // Runs of slashes collapse to one separator, so root "web" plus "/css//a.css" opens
        // "web/css/a.css".
        String filePath = (rootPath + uri).replaceAll("/+", File.separator);
        InputStream inputStream = assetManager.open(filePath);
        return NanoHTTPD.newChunkedResponse(NanoHTTPD.Response.Status.OK, getMimeType(filePath), inputStream);
    }
}
