/*
 * Event object whose public consumed flag starts false and can be set.
 */
package com.privatra.autotools.core.eventloop;

public class SimpleEvent {
    public boolean consumed = false;

}
