/*
 * Fluent wrapper over a HashMap whose put and remove return the builder so calls can be chained.
 */
package com.zennevel.fittingroom.data.internal.util;

import java.util.HashMap;
import java.util.Map;

public class MapBuilder<K, V> {
    private Map<K, V> map;

    public MapBuilder() {
        map = new HashMap<>();
    }

    public MapBuilder<K, V> put(K key, V value) {
        map.put(key, value);
        return this;
    }

    public MapBuilder<K, V> remove(K key) {
        map.remove(key);
        return this;
    }

    /**
     * Returns the builder's own map rather than a copy, so later put or remove calls on this
     * builder still change it.
     */
    public Map<K, V> build() {
        return map;
    }
}
