package com.privatra.autotools.execution;

/**
 * Told on the script's worker thread how an execution ended.
 */
public interface ScriptExecutionListener {

    /**
     * The last run ended normally; result is the value of its last statement.
     */
    void onSuccess(ScriptExecution execution, Object result);

    /**
     * A run threw (a script error, a stop, or a source that could not be read); the
     * execution ends there.
     */
    void onException(ScriptExecution execution, Throwable e);
}
