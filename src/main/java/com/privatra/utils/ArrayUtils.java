package com.privatra.utils;

import java.util.List;

public class ArrayUtils {

    public static String[] toStringArray(List<String> list) {
        return list.toArray(new String[0]);
    }
}
