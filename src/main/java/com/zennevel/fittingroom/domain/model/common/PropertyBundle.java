package com.zennevel.fittingroom.domain.model.common;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A set of named values. A missing key reads as null.
 */
public class PropertyBundle<K, V> implements Serializable {
    private final HashMap<K, V> properties = new HashMap<>();

    public PropertyBundle() {
    }

    /**
     * Copies the values of bundle; a null bundle gives an empty one.
     */
    public PropertyBundle(PropertyBundle<K, V> bundle) {
        if (bundle != null) {
            properties.putAll(bundle.properties);
        }
    }

    public V get(K key) {
        return properties.get(key);
    }

    public void put(K key, V value) {
        properties.put(key, value);
    }

    public void remove(K key) {
        properties.remove(key);
    }

    public Map<K, V> getAll() {
        return properties;
    }

    @Override
    public String toString() {
        return "PropertyBundle" + properties;
    }
}
