package com.privatra.utils;

import android.webkit.MimeTypeMap;

import java.util.Locale;

public class MimeTypes {

    /** The MIME type of the file's extension, or defaultType when it has none or an unknown one. */
    public static String fromFileOr(String path, String defaultType) {
        int dot = path.lastIndexOf('.');
        if (dot < 0 || dot < path.lastIndexOf('/')) {
            return defaultType;
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(dot + 1).toLowerCase(Locale.ROOT));
        return type == null ? defaultType : type;
    }
}
