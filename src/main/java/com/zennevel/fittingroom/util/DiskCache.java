/*
 * Process-wide singleton that forwards byte-array and Serializable entries, optionally with a save
 * time, to a DataCacheStore. Synchronized methods serialise all access. The store passed to the
 * first getInstance call is kept, and later arguments are ignored.
 */
package com.zennevel.fittingroom.util;

import com.zennevel.fittingroom.data.internal.DataCacheStore;

import java.io.Serializable;

public class DiskCache {

    /**
     * 24 × 60 × 60, one day counted in seconds.
     */
    public static final int DURATION_ONE_DAY = 86400;
    private static DiskCache sInstance = null;
    private DataCacheStore mCache = null;

    private DiskCache(DataCacheStore cache) {
        mCache = cache;
    }

    /**
     * Synchronized on the class, so two threads racing here cannot create two instances.
     */
    public static synchronized DiskCache getInstance(DataCacheStore cache) {
        if (sInstance == null) {
            sInstance = new DiskCache(cache);
        }
        return sInstance;
    }

    /**
     * With a null store, puts are no-ops and gets return null, so callers cannot tell a miss from
     * a missing store.
     */
    public synchronized void put(String key, byte[] value) {
        if (mCache != null) {
            mCache.put(key, value);
        }
    }

    public synchronized void put(String key, byte[] value, int saveTime) {
        if (mCache != null) {
            mCache.put(key, value, saveTime);
        }
    }

    public synchronized byte[] get(String key) {
        return mCache == null ? null : mCache.getBytes(key);
    }

    public synchronized void put(String key, Serializable value) {
        if (mCache != null) {
            mCache.put(key, value);
        }
    }

    public synchronized void put(String key, Serializable value, int saveTime) {
        if (mCache != null) {
            mCache.put(key, value, saveTime);
        }
    }

    public synchronized Object getAsObject(String key) {
        return mCache == null ? null : mCache.getObject(key);
    }

    public synchronized void clear() {
        mCache.clear();
    }

    public synchronized void remove(String key) {
        mCache.remove(key);
    }
}
