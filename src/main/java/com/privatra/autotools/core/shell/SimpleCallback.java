/*
 * Empty implementation of all four callbacks, so a subclass can override just the ones it needs.
 */
package com.privatra.autotools.core.shell;

public class SimpleCallback implements Callback {
    @Override
    public void onInitialized() {

    }

    @Override
    public void onInterrupted(InterruptedException e) {

    }

    @Override
    public void onNewLine(String line) {  }

    @Override
    public void onOutput(String output) {  }
}
