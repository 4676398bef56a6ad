package com.privatra.autotools.core.project;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The project.json of a script project: its main script (relative to the project folder) and the
 * engine features it uses.
 */
public class ProjectConfig {

    public static final String CONFIG_FILE_NAME = "project.json";

    @SerializedName("main")
    private String mMainScriptFile = "main.js";

    @SerializedName("useFeatures")
    private List<String> mFeatures = new ArrayList<>();

    public String getMainScriptFile() {
        return mMainScriptFile;
    }

    public List<String> getFeatures() {
        return mFeatures;
    }
}
