package com.privatra.autotools.execution;

import com.privatra.autotools.core.scriptsource.ScriptSource;

/**
 * One submitted run of a source (with all its loops); stop() ends it on its worker thread.
 */
public class ScriptExecution {

    private final int mId;
    private final ScriptSource mSource;
    private final ExecutionConfig mConfig;
    private volatile Thread mThread;
    private volatile boolean mStopped;

    public ScriptExecution(int id, ScriptSource source, ExecutionConfig config) {
        mId = id;
        mSource = source;
        mConfig = config;
    }

    public int getId() {
        return mId;
    }

    public ScriptSource getSource() {
        return mSource;
    }

    public ExecutionConfig getConfig() {
        return mConfig;
    }

    /**
     * Binds the execution to the worker thread that runs it; false when it was stopped before.
     */
    public synchronized boolean attach(Thread thread) {
        mThread = thread;
        return !mStopped;
    }

    public synchronized void stop() {
        mStopped = true;
        if (mThread != null) {
            mThread.interrupt();
        }
    }

    public boolean isStopped() {
        return mStopped;
    }
}
