/*
 * Callback that receives the exception raised when an unclosed resource is detected.
 */
package com.privatra.autotools.core.opencv;

public interface UnclosedResourceDetectedHandler {
    void onUnclosedResourceDetected(UnclosedResourceDetectedException ex);
}
