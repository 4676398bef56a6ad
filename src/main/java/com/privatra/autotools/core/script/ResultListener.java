package com.privatra.autotools.core.script;

/**
 * Reports the outcome of a script item action (pay, download, run) with a message for the user.
 */
public interface ResultListener {
    void onAction(Boolean success, String msg);
}
