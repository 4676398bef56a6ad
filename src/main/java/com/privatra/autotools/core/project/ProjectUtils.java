package com.privatra.autotools.core.project;

import com.google.gson.Gson;
import com.privatra.autotools.core.pio.PFiles;

import java.io.File;

public final class ProjectUtils {

    private ProjectUtils() {
    }

    /**
     * Reads a project.json; null when it is missing or not valid JSON.
     */
    public static ProjectConfig fromFile(String path) {
        try {
            return new Gson().fromJson(PFiles.read(path), ProjectConfig.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static ProjectConfig fromProjectDir(String dir) {
        return fromFile(new File(dir, ProjectConfig.CONFIG_FILE_NAME).getPath());
    }
}
