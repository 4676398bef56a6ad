package com.privatra.utils;

import android.net.Uri;

public class UriUtils {

    /** The last path segment of a URL ("https://h/a/b.js?x=1" gives "b.js"); the URL itself when it has none. */
    public static String getFileNameFromFileUrl(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        return name == null ? url : name;
    }
}
