package com.privatra.utils;

import android.view.View;

public class ViewUtils {

    /** Whether (x, y), in the coordinates of the view's parent, lies on the view as drawn (translation included). */
    public static boolean hitTest(View view, int x, int y) {
        int left = (int) (view.getLeft() + view.getTranslationX() + 0.5f);
        int top = (int) (view.getTop() + view.getTranslationY() + 0.5f);
        return x >= left && x <= left + view.getWidth() && y >= top && y <= top + view.getHeight();
    }
}
