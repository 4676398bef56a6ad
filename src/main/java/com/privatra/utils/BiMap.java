package com.privatra.utils;

import java.util.HashMap;
import java.util.Map;

/** A map that can also be read backwards, from value to key; each value belongs to one key. */
public class BiMap<K, V> extends HashMap<K, V> {
    private final Map<V, K> inverse = new HashMap<>();

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        if (old != null) {
            inverse.remove(old);
        }
        inverse.put(value, key);
        return old;
    }

    public K getKey(V value) {
        return inverse.get(value);
    }
}
