package com.zennevel.fittingroom.data;

import android.content.Context;

import com.zennevel.fittingroom.data.internal.ACache;
import com.zennevel.fittingroom.data.internal.CacheStore;

import java.io.File;
import java.io.Serializable;

import javax.inject.Inject;

/**
 * CacheStore backed by ACache. Every method forwards to the single ACache chosen at construction.
 */
public class DiskCacheStore implements CacheStore {

    private ACache cache;

    /**
     * Dagger uses this constructor. The File constructor lets a caller pick the cache directory
     * explicitly.
     */
    @Inject
    public DiskCacheStore(Context context) {
        this.cache = ACache.get(context);
    }

    public DiskCacheStore(File cacheDir) {
        this.cache = ACache.get(cacheDir);
    }

    @Override
    public void put(String key, byte[] data) {
        cache.put(key, data);
    }

    @Override
    public void put(String key, byte[] data, int saveTime) {
        cache.put(key,data,saveTime);
    }

    @Override
    public byte[] get(String key) {
        return cache.getAsBinary(key);
    }


    @Override
    public void put(String key, Serializable obj) {
        cache.put(key, obj);
    }

    @Override
    public void put(String key, Serializable obj, int saveTime) {
        cache.put(key, obj, saveTime);
    }

    @Override
    public Object getAsObject(String key) {
        return cache.getAsObject(key);
    }

    @Override
    public void put(String key, boolean b) {
        // Booleans are stored as the strings "1" and "0". getAsBoolean is true only for "1".
        cache.put(key, b ? "1" : "0");
    }

    @Override
    public boolean getAsBoolean(String key) {
        return cache.getAsString(key).equals("1");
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
