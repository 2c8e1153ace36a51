/*
 * Adapts CacheStore to a DataCacheStore obtained once at construction, either from an Android
 * Context or from an explicit cache directory. Byte arrays and Serializable objects are stored
 * under string keys, each with an expiry variant that passes saveTime through unchanged. Booleans
 * are written as the strings "1" and "0" and read back through contains().
 */
package com.zennevel.fittingroom.data;

import android.content.Context;

import com.zennevel.fittingroom.data.internal.DataCacheStore;
import com.zennevel.fittingroom.data.internal.CacheStore;

import java.io.File;
import java.io.Serializable;

import javax.inject.Inject;

/**
 * CacheStore backed by DataCacheStore. Every method forwards to the single store chosen at
 * construction.
 */
public class DiskCacheStore implements CacheStore {

    private DataCacheStore cache;

    /**
     * Dagger injects through this constructor; the File constructor is for callers that choose the
     * cache directory themselves.
     */
    @Inject
    public DiskCacheStore(Context context) {
        this.cache = DataCacheStore.get(context);
    }

    public DiskCacheStore(File cacheDir) {
        this.cache = DataCacheStore.get(cacheDir);
    }

    @Override
    public void putBytes(String key, byte[] data) {
        cache.put(key, data);
    }

    @Override
    public void putBytesWithExpiry(String key, byte[] data, int saveTime) {
        cache.put(key,data,saveTime);
    }

    @Override
    public byte[] getBytes(String key) {
        return cache.getBytes(key);
    }


    @Override
    public void put(String key, Serializable obj) {
        cache.put(key, obj);
    }

    @Override
    public void putWithExpiry(String key, Serializable obj, int saveTime) {
        cache.put(key, obj, saveTime);
    }

    @Override
    public Object get(String key) {
        return cache.getObject(key);
    }

    @Override
    public void putBoolean(String key, boolean b) {
        // The string pairs with contains(), which tests for "1".
        cache.put(key, b ? "1" : "0");
    }

    @Override
    public boolean contains(String key) {
        // Reports the stored boolean rather than whether the key exists: after putBoolean(k,
        // false) the stored string is "0", so contains(k) returns false.
        return cache.getString(key).equals("1");
    }


    @Override
    public void clear() {
            cache.clear();
    }

    @Override
    public void remove(String key) {
        cache.remove(key);
    }
}
