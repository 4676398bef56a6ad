/*
 * Watches a directory for file-system events and passes each event, plus watch start and stop, to
 * registered listeners. getInstance lazily creates one shared instance on the external storage
 * root, and setInstance can replace it. The copy-on-write list lets listeners be added or removed
 * while events are delivered on the observer's thread.
 */
package com.privatra.autotools.core.fileobserver;

import android.os.FileObserver;

import com.blankj.utilcode.util.PathUtils;

import java.util.concurrent.CopyOnWriteArrayList;

public class ScriptFileObserver extends FileObserver {
    private CopyOnWriteArrayList<FileEventListener> mFileEventListeners = new CopyOnWriteArrayList<>();

    /**
     * Shared instance returned by getInstance, which builds a new one only while this is null.
     */
    public static ScriptFileObserver instance;

    public static ScriptFileObserver getInstance() {
        if (instance == null) {
            synchronized (ScriptFileObserver.class) {
                instance = new ScriptFileObserver(PathUtils.getExternalStoragePath());
            }
        }
        return instance;
    }

    public static void setInstance(ScriptFileObserver instance) {
        ScriptFileObserver.instance = instance;
    }

    public ScriptFileObserver(String path) {
        super(path);
    }

    public ScriptFileObserver(String path, int mask) {
        super(path, mask);
    }

    @Override
    public void onEvent(int i, String s) {
        // Listeners get the event bits and the path relative to the watched directory, in the
        // order they were added.
        for (FileEventListener fileEventListener : mFileEventListeners) {
            fileEventListener.onEvent(i, s);
        }
    }

    @Override
    public void startWatching() {
        super.startWatching();
        for (FileEventListener fileEventListener : mFileEventListeners) {
            fileEventListener.start();
        }
    }

    @Override
    public void stopWatching() {
        super.stopWatching();
        for (FileEventListener fileEventListener : mFileEventListeners) {
            fileEventListener.stop();
        }
    }

    //添加监听者
    public void addListener(FileEventListener fileEventListener) {
        // Duplicates are kept, so a listener added twice is notified twice.
        mFileEventListeners.add(fileEventListener);
    }

    //删除监听者
    public boolean removeListener(FileEventListener fileEventListener) {
        return mFileEventListeners.remove(fileEventListener);
    }

}
