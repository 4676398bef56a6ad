package com.privatra.theme;

/** The app's theme colours (ARGB). */
public class ThemeColor {
    public int colorPrimary;
    public int colorPrimaryDark;
    public int colorAccent;

    public ThemeColor(int colorPrimary, int colorPrimaryDark, int colorAccent) {
        this.colorPrimary = colorPrimary;
        this.colorPrimaryDark = colorPrimaryDark;
        this.colorAccent = colorAccent;
    }
}
