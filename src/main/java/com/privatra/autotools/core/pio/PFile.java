package com.privatra.autotools.core.pio;

import java.io.File;

/**
 * A file of the script folders, with its name shown without extension.
 */
public class PFile extends File {

    public PFile(String path) {
        super(path);
    }

    public PFile(String parent, String child) {
        super(parent, child);
    }

    public PFile(File file) {
        super(file.getPath());
    }

    public String getSimplifiedName() {
        return PFiles.getNameWithoutExtension(getName());
    }
}
