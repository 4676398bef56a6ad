package com.privatra.autotools.core.scriptsource;

import com.privatra.autotools.core.pio.PFiles;
import com.privatra.autotools.core.room.entity.HistoryUsage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

/**
 * A script read from a file when it runs; named after the file without extension.
 */
public class JavaScriptFileSource extends JavaScriptSource {

    private final File mFile;

    public JavaScriptFileSource(String path) {
        this(new File(path));
    }

    public JavaScriptFileSource(File file) {
        super(PFiles.getNameWithoutExtension(file.getName()));
        mFile = file;
    }

    @Override
    public String getScript() {
        return PFiles.read(mFile);
    }

    @Override
    public Reader getScriptReader() {
        try {
            return new FileReader(mFile);
        } catch (FileNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public HistoryUsage getHistoryUsage() {
        return new HistoryUsage().setName(mName).setSource(getSource()).setPath(mFile.getPath())
                .setTime(System.currentTimeMillis());
    }

    @Override
    public int getSource() {
        return 0;
    }

    @Override
    public String getScriptPath() {
        return mFile.getPath();
    }
}
