/*
 * Adapts a DataCacheStore to the CacheStore interface by forwarding every call to one store picked
 * at construction: from an Android Context on the injected path, or from a File. Booleans are kept
 * as the strings "1" and "0". contains reads that string back rather than testing presence, so it
 * is true only after putBoolean(key, true).
 */
package com.zennevel.fittingroom.data;

import android.content.Context;

import com.zennevel.fittingroom.data.internal.CacheStore;
import com.zennevel.fittingroom.data.internal.DataCacheStore;

import java.io.File;
import java.io.Serializable;

import javax.inject.Inject;

public class DiskCache implements CacheStore {

    /**
     * Set once by either constructor; each method below delegates to it.
     */
    private DataCacheStore storage;

    @Inject
    public DiskCache(Context context) {
        storage = DataCacheStore.get(context);
    }

    public DiskCache(File file) {
        storage = DataCacheStore.get(file);
    }

    @Override
    public void putBytes(String key, byte[] value) {
        storage.put(key, value);
    }

    @Override
    public void putBytesWithExpiry(String key, byte[] value, int expiry) {
        storage.put(key, value, expiry);
    }

    @Override
    public byte[] getBytes(String key) {
        return storage.getBytes(key);
    }

    @Override
    public void put(String key, Serializable value) {
        storage.put(key, value);
    }

    @Override
    public void putWithExpiry(String key, Serializable value, int cacheMinutes) {
        storage.put(key, value, cacheMinutes);
    }

    @Override
    public Object get(String key) {
        return storage.getObject(key);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        // Written as text so that contains can compare it with "1".
        storage.put(key, value ? "1" : "0");
    }

    @Override
    public boolean contains(String key) {
        return storage.getString(key).equals("1") ? true : false;
    }

    @Override
    public void clear() {
        storage.clear();
    }

    @Override
    public void remove(String key) {
        storage.remove(key);
    }
}
