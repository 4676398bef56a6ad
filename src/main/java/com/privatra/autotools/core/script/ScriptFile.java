package com.privatra.autotools.core.script;

import com.privatra.autotools.core.pio.PFile;
import com.privatra.autotools.core.scriptsource.JavaScriptFileSource;
import com.privatra.autotools.core.scriptsource.ScriptSource;

import java.io.File;

/**
 * A script file on disk.
 */
public class ScriptFile extends PFile {

    public ScriptFile(String path) {
        super(path);
    }

    public ScriptFile(String parent, String child) {
        super(parent, child);
    }

    public ScriptFile(File file) {
        super(file);
    }

    public ScriptSource toSource() {
        return new JavaScriptFileSource(this);
    }
}
