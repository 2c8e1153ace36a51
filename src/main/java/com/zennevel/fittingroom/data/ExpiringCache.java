/*
 * Keeps byte arrays and Serializable values in memory inside a SizedLruCache, each wrapped in a
 * CacheEntry with an absolute expiry time in milliseconds. Writes compute the expiry once, and
 * reads go through loadValid. An expired entry is dropped only when it is looked up, not on a
 * timer.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.data.internal.CacheStore;
import com.zennevel.fittingroom.data.internal.util.CacheEntry;
import com.zennevel.fittingroom.data.internal.util.SizedLruCache;

import java.io.Serializable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ExpiringCache implements CacheStore {

    /**
     * Byte entries and object entries share this one key space.
     */
    private SizedLruCache memory;

    @Inject
    public ExpiringCache() {
        memory = new SizedLruCache(1000);
    }

    public ExpiringCache(int memoryCapacity) {
        memory = new SizedLruCache(memoryCapacity);
    }

    @Override
    public void putBytes(String key, byte[] data) {
        putBytesWithExpiry(key, data, 0);
    }

    @Override
    public void putBytesWithExpiry(String key, byte[] data, int cacheTime) {
        memory.put(key, new CacheEntry(expiryTime(cacheTime), data));
    }

    @Override
    public byte[] getBytes(String key) {
        // The cast throws ClassCastException if the key was written through put with a value that
        // is not a byte array.
        return (byte[]) loadValid(key);
    }

    @Override
    public void put(String key, Serializable value) {
        putWithExpiry(key, value, 0);
    }

    @Override
    public void putWithExpiry(String key, Serializable value, int cacheTime) {
        memory.put(key, new CacheEntry(expiryTime(cacheTime), value));
    }

    @Override
    public Object get(String key) {
        return loadValid(key);
    }

    @Override
    public synchronized void putBoolean(String key, boolean value) {

        throw new RuntimeException("unimplement!");
    }


    @Override
    public boolean contains(String key) {

        throw new RuntimeException("unimplement!");
    }

    @Override
    public void clear() {
        memory.evictAll();
    }

    @Override
    public void remove(String key) {
        memory.remove(key);
    }

    // A cache time of 0 seconds means the entry never expires.
    private long expiryTime(int cacheTime) {
        // For example, 3600 seconds gives now + 3,600,000 ms. cacheTime * 1000L is long arithmetic,
        // so any int number of seconds converts without overflow.
        return cacheTime == 0 ? 0 : System.currentTimeMillis() + cacheTime * 1000L;
    }

    private boolean isExpired(CacheEntry entry) {
        // Zero marks a permanent entry. Otherwise an entry stays valid up to and including its
        // expiry millisecond: an expiry of 5000 is still returned at 5000 and dropped at 5001.
        return entry.timestamp != 0 && entry.timestamp < System.currentTimeMillis();
    }

    private Object loadValid(String key) {
        Object value = null;
        // An expired entry keeps its place in memory until a lookup here removes it.
        CacheEntry entry = (CacheEntry) memory.get(key);

        if (entry == null) {
            value = null;
        } else if (isExpired(entry)) {
            memory.remove(key);
            value = null;
        } else {
            value = entry.value;
        }
        return value;
    }

}
