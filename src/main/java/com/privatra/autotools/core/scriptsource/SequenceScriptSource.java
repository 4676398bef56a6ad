package com.privatra.autotools.core.scriptsource;

import com.privatra.autotools.core.room.entity.HistoryUsage;

import java.io.Reader;
import java.io.StringReader;

/**
 * Runs one source after another in the same scope (e.g. a pre-execute script, then the file);
 * recorded and reported as the second.
 */
public class SequenceScriptSource extends JavaScriptSource {

    private final JavaScriptSource mFirst;
    private final JavaScriptSource mSecond;

    public SequenceScriptSource(String name, JavaScriptSource first, JavaScriptSource second) {
        super(name);
        mFirst = first;
        mSecond = second;
    }

    @Override
    public String getScript() {
        return mFirst.getScript() + "\n" + mSecond.getScript();
    }

    @Override
    public Reader getScriptReader() {
        return new StringReader(getScript());
    }

    @Override
    public HistoryUsage getHistoryUsage() {
        return mSecond.getHistoryUsage();
    }

    @Override
    public int getSource() {
        return mSecond.getSource();
    }

    @Override
    public String getScriptPath() {
        return mSecond.getScriptPath();
    }
}
