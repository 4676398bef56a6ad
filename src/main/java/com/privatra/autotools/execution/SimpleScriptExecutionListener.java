package com.privatra.autotools.execution;

public class SimpleScriptExecutionListener implements ScriptExecutionListener {

    @Override
    public void onSuccess(ScriptExecution execution, Object result) {
    }

    @Override
    public void onException(ScriptExecution execution, Throwable e) {
    }
}
