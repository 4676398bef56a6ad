/*
 * Holds two flags fixed at construction; Shell reads root to decide whether to try a root process
 * backend.
 */
package com.privatra.autotools.core.shell;

public class ShellOptions {
    public final boolean adb;
    public final boolean root;

    public ShellOptions(boolean root, boolean adb) {
        this.root = root;
        this.adb = adb;
    }

    public final boolean getAdb() {
        return this.adb;
    }

    public final boolean getRoot() {
        return this.root;
    }
}
