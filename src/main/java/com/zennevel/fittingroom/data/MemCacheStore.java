/*
 * Keeps values in memory, keyed by string, inside a MemCache. Each value is wrapped in a
 * DataWrapper together with an absolute expiry time in milliseconds, where 0 means it never
 * expires. Reads go through getData, which checks that time lazily: an expired entry is removed
 * and reported as null, just like a missing key.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.data.internal.CacheStore;
import com.zennevel.fittingroom.data.internal.util.DataWrapper;
import com.zennevel.fittingroom.data.internal.util.MemCache;

import java.io.Serializable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MemCacheStore implements CacheStore {

    private MemCache lruCache;

    @Inject
    public MemCacheStore() {
        // Instances built by injection always pass 1000 to MemCache; the other constructor lets
        // callers choose the value.
        lruCache = new MemCache(1000);
    }

    public MemCacheStore(int count) {
        lruCache = new MemCache(count);
    }

    @Override
    public void putBytes(String key, byte[] buffer) {
        // Passing 0 seconds makes getTimestamp return 0, which isOutdated treats as never
        // expiring.
        putBytesWithExpiry(key, buffer, 0);
    }

    @Override
    public void putBytesWithExpiry(String key, byte[] buffer, int savedSeconds) {
        lruCache.put(key, new DataWrapper(getTimestamp(savedSeconds), buffer));
    }

    @Override
    public byte[] getBytes(String key) {
        // If the key holds a Serializable that is not a byte[], this cast throws
        // ClassCastException.
        return (byte[]) getData(key);
    }

    @Override
    public void put(String key, Serializable object) {
        putWithExpiry(key, object, 0);
    }

    @Override
    public void putWithExpiry(String key, Serializable object, int savedSeconds) {
        lruCache.put(key, new DataWrapper(getTimestamp(savedSeconds), object));
    }

    @Override
    public Object get(String key) {
        return getData(key);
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
        lruCache.evictAll();
    }

    @Override
    public void remove(String key) {
        lruCache.remove(key);
    }

    private long getTimestamp(int savedSeconds) {
        // Example: 60 seconds at time T gives T + 60000. The 1000L keeps the product in long
        // arithmetic, so large second counts do not overflow int.
        return savedSeconds == 0 ? 0 : System.currentTimeMillis() + savedSeconds * 1000L;
    }

    private boolean isOutdated(DataWrapper dataWrapper) {
        // The comparison is strict, so an entry is still returned during its exact expiry
        // millisecond. A negative savedSeconds produces a past time, so that entry is gone on its
        // next read.
        return dataWrapper.timestamp != 0 && dataWrapper.timestamp < System.currentTimeMillis();
    }

    private Object getData(String key) {
        Object data = null;
        DataWrapper dataWrapper = lruCache.get(key);
        if (dataWrapper != null) {
            if (isOutdated(dataWrapper)) {
                // Expired entries are only removed here, on read; until then they still occupy the
                // cache.
                lruCache.remove(key);
            } else {
                data = dataWrapper.data;
            }
        }
        return data;
    }
}
