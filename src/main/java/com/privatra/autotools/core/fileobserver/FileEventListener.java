package com.privatra.autotools.core.fileobserver;

/**
 * 脚本目录的文件事件监听者：ScriptFileObserver 开始、停止监视和每个文件事件时回调。
 */
public interface FileEventListener {
    void onEvent(int event, String path);

    void start();

    void stop();
}
