/*
 * A LinkedHashMap that evicts its least recently accessed entry once its size passes a fixed
 * limit, usable as a small LRU cache.
 */
package com.privatra.utils;

import java.util.LinkedHashMap;
import java.util.Map;

public class LimitedHashMap<K, V> extends LinkedHashMap<K, V> {
    private int mMaxSize;

    public LimitedHashMap(int maxSize) {
        // The true flag switches to access order, so get and put move an entry to the end and the
        // head becomes the eviction candidate. The value 4 is only the starting table size.
        super(4, 0.75f, true);
        mMaxSize = maxSize;
    }

    /**
     * Checked after each insertion. Example: with a limit of 2, put a, put b, get a, put c evicts
     * b. A limit of 0 or less drops each new entry at once.
     */
    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        // 超过上限时移除最久未访问的条目
        return size() > mMaxSize;
    }
}
