/*
 * A resource that is identified only by an integer id.
 */
package com.privatra.autotools.core.opencv;

public interface ResourceInterface {
    int getResourceId();
}
