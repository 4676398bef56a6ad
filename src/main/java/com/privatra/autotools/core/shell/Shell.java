/*
 * Chooses a command backend and forwards shell calls to it. A ProcessShell is picked when root is
 * requested and the app has root; otherwise a ShizukuShell is picked when Shizuku is active;
 * otherwise the backend is null. init, exec, exit, exitAndWaitFor and setCallback all delegate to
 * mShellImpl. Every method except exec skips the call when no backend was chosen.
 */
package com.privatra.autotools.core.shell;

import com.blankj.utilcode.util.AppUtils;
import com.privatra.autotools.core.shizuku.ShizukuProvider;
import com.privatra.autotools.runtime.api.AbstractShell;

import org.mozilla.javascript.NativeObject;

public class Shell extends AbstractShell {
    public String mInitialCommand;
    public static Shell instance;
    public ShellOptions shellOptions;
    public Callback mcallback;

    /**
     * Held per instance, so each Shell keeps its own backend.
     */
    public AbstractShell mShellImpl;

    public Shell getInstance() {
        synchronized (Shell.class) {
            if (instance == null) {
                instance = new Shell();
            }
            return instance;
        }
    }

    /**
     * Builds options from a script object, where a missing key counts as true. For example,
     * {root:false} gives ShellOptions(false, true), which skips ProcessShell and falls to
     * ShizukuShell or null. A null object gives root false and adb true. The adb flag plays no
     * part in choosing the backend.
     */
    public Shell(NativeObject options) {
        if (options != null) {
            shellOptions = new ShellOptions(
                    getDefaultBoolean(options.get("root"), true),
                    getDefaultBoolean(options.get("adb"), true)
            );
        } else {
            shellOptions = new ShellOptions(false, true);
        }
        mShellImpl = shellOptions.getRoot() && AppUtils.isAppRoot() ? new ProcessShell(shellOptions.getRoot()) : ShizukuProvider.shizukuactive ? new ShizukuShell() : null;
        if(mInitialCommand!=null){
            mShellImpl.init(mInitialCommand);
        }
    }

    /**
     * A value that is present but not a Boolean makes the cast throw ClassCastException.
     */
    private boolean getDefaultBoolean(Object value, boolean defaultValue) {
        if (value != null) {
            return (Boolean) value;
        }
        return defaultValue;
    }

    /**
     * Always asks for a root ProcessShell when the app has root, regardless of any options.
     */
    public Shell() {
        mShellImpl = AppUtils.isAppRoot() ? new ProcessShell(true) : ShizukuProvider.shizukuactive ? new ShizukuShell() : null;
    }

    /**
     * The Boolean is unboxed into ShellOptions, so passing null throws NullPointerException.
     */
    public Shell(Boolean root) {
        this(new ShellOptions(root, true));
    }

    /**
     * With null options the backend stays null, and isInitialized returns false.
     */
    public Shell(ShellOptions opt) {
        if (opt != null) {
            mShellImpl = opt.getRoot()&&AppUtils.isAppRoot() ? new ProcessShell(opt.getRoot()) : ShizukuProvider.shizukuactive ? new ShizukuShell() : null;
        }
    }

    @Override
    public void init(String command) {
        if (command != null) {
            // Records the command and passes it to the backend. Null leaves any earlier command in place.
            mInitialCommand = command;
            if (mShellImpl != null) {
                mShellImpl.init(command);
            }
        }
    }

    /**
     * Precondition: a backend must exist, so check isInitialized before calling this.
     */
    @Override
    public void exec(String command) {
        mShellImpl.exec(command);
    }

    @Override
    public void exit() {
        // The backend is shut down whenever one exists.
        if (mShellImpl != null) {
            mShellImpl.exit();
        }
    }

    /**
     * Reports only whether a backend was chosen, not whether init has run.
     */
    public boolean isInitialized() {
        return mShellImpl != null;
    }

    @Override
    public void exitAndWaitFor() {
        if (mShellImpl != null) {
            mShellImpl.exitAndWaitFor();
        }
    }

    /**
     * The callback is kept even when there is no backend, in which case nothing is notified.
     */
    @Override
    public void setCallback(Callback cb) {
        mcallback = cb;
        if (mShellImpl != null) {
            mShellImpl.setCallback(cb);
        }
    }
}
