package com.privatra.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** Something that may take the back key; true when it did. */
public interface BackPressedHandler {

    boolean onBackPressed(Activity activity);

    /** Hands the back key to its registered handlers, last registered first, until one takes it. */
    class Observer implements BackPressedHandler {
        private final List<BackPressedHandler> handlers = new ArrayList<>();

        public void registerHandler(BackPressedHandler handler) {
            handlers.add(handler);
        }

        @Override
        public boolean onBackPressed(Activity activity) {
            for (int i = handlers.size() - 1; i >= 0; i--) {
                if (handlers.get(i).onBackPressed(activity)) {
                    return true;
                }
            }
            return false;
        }
    }
}
