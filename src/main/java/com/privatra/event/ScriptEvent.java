/*
 * Pairs an action code with a script-related text message.
 */
package com.privatra.event;

public class ScriptEvent {
    public int action;
    public String message;

    public ScriptEvent(int action, String message) {
        this.action = action;
        this.message = message;
    }
}
