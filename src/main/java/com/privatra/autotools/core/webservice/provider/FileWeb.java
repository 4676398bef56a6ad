/*
 * Serves files from the device file system below a root path as chunked OK responses, typed by the
 * shared extension lookup. A request whose canonical path lies outside that root is refused. An
 * empty root turns the check off and uses the URI as given. Both a missing file and a refused path
 * reach the caller as an IOException.
 */
package com.privatra.autotools.core.webservice.provider;

import android.text.TextUtils;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileWeb extends Web {

    public String rootPath = "";

    public FileWeb(String rootPath) {
        if (!TextUtils.isEmpty(rootPath)) {
            this.rootPath = rootPath;
        }
    }

    @Override
    public NanoHTTPD.Response getResponse(String uri) throws IOException {
        String filePath = (rootPath + uri).replaceAll("/+", File.separator);
        File file = new File(filePath);
        if (!isInsideRoot(file)) {
            throw new FileNotFoundException(filePath);
        }
        FileInputStream inputStream = new FileInputStream(file);
        return NanoHTTPD.newChunkedResponse(NanoHTTPD.Response.Status.OK, getMimeType(filePath), inputStream);
    }

    /**
     * Canonical paths resolve ".." and links before comparing. Adding the trailing separator to
     * the prefix stops root "/data/web" from accepting "/data/webx/a".
     */
    private boolean isInsideRoot(File file) throws IOException {
        if (TextUtils.isEmpty(rootPath)) {
            return true;
        }
        String base = new File(rootPath).getCanonicalPath();
        String target = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.equals(base) || target.startsWith(prefix);
    }
}
