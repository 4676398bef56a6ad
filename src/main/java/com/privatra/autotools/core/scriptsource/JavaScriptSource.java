package com.privatra.autotools.core.scriptsource;

import com.privatra.autotools.core.room.entity.HistoryUsage;
import com.privatra.network.download.DownloadManager;

import java.io.Reader;

/**
 * A JavaScript source: the engine runs the text {@link #getScript()} returns, on a worker thread,
 * so a source may block there to fetch it.
 */
public abstract class JavaScriptSource extends ScriptSource {

    public static final String ENGINE = "js";

    /**
     * False while a download started by {@link #downloadScriptfiles} runs.
     */
    protected volatile boolean isDownloadok = true;

    public JavaScriptSource(String name) {
        super(name);
    }

    public abstract String getScript();

    public abstract Reader getScriptReader();

    /**
     * The history row that records a run of this source.
     */
    public abstract HistoryUsage getHistoryUsage();

    /**
     * Downloads the url to localPath; {@link #isDownloadok} turns true when it ends, after
     * {@link #downloadfileSucceed()} on success (on failure the file is missing, so reading it fails).
     */
    protected void downloadScriptfiles(String url, String localPath) {
        isDownloadok = false;
        DownloadManager.getInstance().download(url, localPath).subscribe(
                progress -> {
                },
                e -> isDownloadok = true,
                () -> {
                    downloadfileSucceed();
                    isDownloadok = true;
                });
    }

    public void downloadfileSucceed() {
    }

    @Override
    public int getInitModuleType() {
        return 0;
    }

    @Override
    public String getInitModulePath() {
        return null;
    }

    @Override
    public String getEngineName() {
        return ENGINE;
    }

    @Override
    public String toString() {
        return mName;
    }
}
