package com.privatra.theme;

import android.content.Context;

public class ThemeColorManagerCompat {

    /** At app start: the saved theme colour if the user chose one, else defaultColor. */
    public static void init(Context context, ThemeColor defaultColor) {
        ThemeColorManager.set(ThemeColorManager.load(defaultColor));
    }
}
