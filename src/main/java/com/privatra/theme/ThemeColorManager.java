package com.privatra.theme;

import com.blankj.utilcode.util.Utils;
import com.privatra.autotools.R;
import com.privatra.utils.FastSPUtils;

/**
 * Holds the app's theme colour: the one the user chose (kept in the "themecolor" store), else the
 * default given to ThemeColorManagerCompat.init, else the colours of the app's resources. The
 * ThemeColor* views take it when they are made.
 */
public class ThemeColorManager {
    private static ThemeColor themeColor;

    private static FastSPUtils store() {
        return FastSPUtils.getInstance("themecolor");
    }

    static ThemeColor load(ThemeColor defaultColor) {
        FastSPUtils sp = store();
        if (sp.getAll().containsKey("primary")) {
            return new ThemeColor(sp.getInt("primary"), sp.getInt("primarydark"), sp.getInt("accent"));
        }
        return defaultColor;
    }

    static void set(ThemeColor color) {
        themeColor = color;
    }

    public static synchronized ThemeColor getThemeColor() {
        if (themeColor == null) {
            themeColor = load(new ThemeColor(Utils.getApp().getColor(R.color.colorPrimary),
                    Utils.getApp().getColor(R.color.colorPrimaryDark), Utils.getApp().getColor(R.color.colorAccent)));
        }
        return themeColor;
    }

    public static int getColorPrimary() {
        return getThemeColor().colorPrimary;
    }

    /** Makes color the theme colour and keeps it for the next start. */
    public static synchronized void setThemeColor(ThemeColor color) {
        themeColor = color;
        FastSPUtils sp = store();
        sp.put("primary", color.colorPrimary);
        sp.put("primarydark", color.colorPrimaryDark);
        sp.put("accent", color.colorAccent);
    }
}
