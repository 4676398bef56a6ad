package com.privatra.autotools.runtime.exception;

/**
 * Thrown in a script's thread when the script is stopped.
 */
public class ScriptInterruptedException extends RuntimeException {

    public ScriptInterruptedException() {
        super("script interrupted");
    }

    /**
     * Whether the throwable, or any cause of it, comes from a stop rather than a script error.
     */
    public static boolean causedByInterrupted(Throwable e) {
        while (e != null) {
            if (e instanceof ScriptInterruptedException || e instanceof InterruptedException) {
                return true;
            }
            e = e.getCause();
        }
        return false;
    }
}
