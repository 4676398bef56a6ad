/*
 * Factory interface that builds an Exception describing a given resource.
 */
package com.privatra.autotools.core.opencv;

public interface ExceptionCreator {
    Exception create(ResourceInterface resourceInterface);
}
