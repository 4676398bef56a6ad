/*
 * Tints a new copy of a drawable with one color, so the source drawable and any others sharing its
 * state stay unchanged.
 */
package com.privatra.utils;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public class DrawableUtils {

    /**
     * 将图片 染色
     */
    public static Drawable filterDrawableColor(Drawable drawble, final int color) {
        // Null input, or a drawable with no constant state to copy from, gives null.
        if (drawble == null || drawble.getConstantState()==null) {
            return null;
        }
        // mutate keeps the color filter off the shared constant state.
        Drawable drawable = drawble.getConstantState().newDrawable().mutate();
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

}
