/*
 * Listener for a shell's lifecycle: initialization, interruption, each output line, and raw
 * output.
 */
package com.privatra.autotools.core.shell;

public interface Callback {
    void onInitialized();

    void onInterrupted(InterruptedException e);

    void onNewLine(String str);

    void onOutput(String str);
}
