/*
 * Unchecked exception whose message combines the resource's id with its string form.
 */
package com.privatra.autotools.core.opencv;

public final class UnclosedResourceException extends RuntimeException {
    public UnclosedResourceException(ResourceInterface ri) {
        super("id = " + ri.getResourceId() + ", resource = " + ri);
    }
}
