/*
 * Wraps a DataCacheStore in a process-wide singleton whose public methods are all synchronized on
 * that one instance, so calls from different threads reach the store one at a time. Each method
 * forwards to the store, and becomes a no-op (or returns null for reads) when the store given at
 * creation was null.
 */
package com.zennevel.baselibrary.analytics;

import com.zennevel.fittingroom.data.internal.DataCacheStore;

import java.io.Serializable;

/**
 * Thread-safe data cache
 */

public class DataCache {


    /**
     * 一天的秒数
     */
    public static final int SECONDS_PER_DAY = 24 * 60 * 60;

    private static DataCache instance;

    private DataCacheStore cache;

    private DataCache(DataCacheStore cache) {
        this.cache = cache;
    }

    /**
     * Only the first call's store is used; later calls return the existing instance and ignore
     * their argument. A null passed first leaves every method a no-op for the life of the process.
     */
    public static synchronized DataCache getInstance(DataCacheStore cache) {
        if (instance == null) {
            instance = new DataCache(cache);
        }

        return instance;
    }

    public synchronized void putBytes(String key, byte[] bytes) {
        if (cache != null) {
            cache.put(key, bytes);
        }
    }

    /**
     * The expiry value is handed to the store unchanged, so its unit is whatever the store's
     * three-argument put expects.
     */
    public synchronized void putBytesWithExpiry(String key, byte[] bytes, int expiry) {
        if (cache != null) {
            cache.put(key, bytes, expiry);
        }
    }

    public synchronized byte[] getBytes(String key) {
        if (cache == null) {
            return null;
        }
        return cache.getBytes(key);
    }

    public synchronized void putSerializable(String key, Serializable obj) {
        if (cache != null) {
            cache.put(key, obj);
        }
    }

    /**
     * Same as putBytesWithExpiry, but the object goes through the store's Serializable overload,
     * and getObject is the matching read.
     */
    public synchronized void putSerializableWithExpiry(String key, Serializable obj, int expiry) {
        if (cache != null) {
            cache.put(key, obj, expiry);
        }
    }

    public synchronized Object getObject(String key) {
        if (cache == null) {
            return null;
        }
        return cache.getObject(key);
    }

    public synchronized void clear() {
        // Like the other methods, this does nothing when there is no store.
        if (cache != null) {
            cache.clear();
        }
    }

    public synchronized void remove(String key) {
        if (cache != null) {
            cache.remove(key);
        }
    }

}
