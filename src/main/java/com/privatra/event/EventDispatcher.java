/*
 * Keeps listeners in insertion order and runs a caller-supplied Event callback once for each of
 * them.
 */
package com.privatra.event;

import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatcher<Listener> {
    /**
     * Copy-on-write list: dispatchEvent iterates a snapshot, so listeners added or removed during
     * a dispatch take effect on the next dispatch, without ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<Listener> mListeners = new CopyOnWriteArrayList<Listener>();

/**
* 添加监听器
*/
    public void addListener(Listener listener) {
        mListeners.add(listener);
    }

    /**
     * 移除监听器
     */
    public boolean removeListener(Listener listener) {
        return mListeners.remove(listener);
    }

    /**
     * 派遣事件
     */
    public void dispatchEvent(Event<Listener> event) {
        for (Listener listener : mListeners) {
            event.notify(listener);
        }
    }

    /**
     * 事件接口
     *
     */
    public interface Event<Listener> {
        void notify(Listener listener);
    }
}
