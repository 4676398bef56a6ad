/*
 * Unchecked exception that wraps a cause when an unclosed resource is detected.
 */
package com.privatra.autotools.core.opencv;

public final class UnclosedResourceDetectedException extends RuntimeException {
    public UnclosedResourceDetectedException(Throwable cause) {
        super(cause);
    }
}
