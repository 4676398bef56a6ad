package com.privatra.autotools.core.screencapture;

import android.content.Intent;

/**
 * Asks the user for the screen-capture (media projection) permission.
 */
public interface ScreenCaptureRequester {

    /** Gets the result code of the request and the data intent that starts the projection. */
    interface Callback {
        void onRequestResult(int resultCode, Intent data);
    }
}
