package com.privatra.autotools.core.scriptsource;

import com.privatra.autotools.core.room.entity.HistoryUsage;

import java.io.Reader;
import java.io.StringReader;

/**
 * A script given as text; its history row keeps the text as path.
 */
public class StringScriptSource extends JavaScriptSource {

    private final String mScript;

    public StringScriptSource(String script) {
        this("tmp", script);
    }

    public StringScriptSource(String name, String script) {
        super(name);
        mScript = script;
    }

    @Override
    public String getScript() {
        return mScript;
    }

    @Override
    public Reader getScriptReader() {
        return new StringReader(mScript);
    }

    @Override
    public HistoryUsage getHistoryUsage() {
        return new HistoryUsage().setName(mName).setSource(getSource()).setPath(mScript)
                .setTime(System.currentTimeMillis());
    }

    @Override
    public int getSource() {
        return 1;
    }

    @Override
    public String getScriptPath() {
        return null;
    }
}
