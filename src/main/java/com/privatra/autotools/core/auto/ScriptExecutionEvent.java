package com.privatra.autotools.core.auto;

import com.privatra.autotools.execution.ScriptExecution;

/**
 * Posted on EventBus when an execution starts and when it ends.
 */
public class ScriptExecutionEvent {

    public static final int ON_START = 1;
    public static final int ON_END = 2;

    private final int mCode;
    private final ScriptExecution mExecution;

    public ScriptExecutionEvent(int code, ScriptExecution execution) {
        mCode = code;
        mExecution = execution;
    }

    public int getCode() {
        return mCode;
    }

    public ScriptExecution getExecution() {
        return mExecution;
    }
}
