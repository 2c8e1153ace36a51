/*
 * Keeps byte arrays and Serializable objects in two CacheStore tiers, a disk store and a memory
 * store, under one key built from the current account and the caller's key parts. Every put,
 * remove and clear goes to both tiers, disk first. Reads run only when the returned Observable is
 * subscribed. Memory is checked before disk. A hit is copied back into memory with expiry 60 * 60
 * and emitted once, and a miss completes without emitting.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.data.internal.CacheStore;
import com.zennevel.fittingroom.domain.text.Md5Util;
import com.zennevel.fittingroom.domain.model.account.Account;

import io.reactivex.Observable;

import java.io.Serializable;

import javax.inject.Named;

public class BodyCache {
    /**
     * Fixed at construction; when null, keys use the "_" prefix, so every caller without an
     * account shares the same entries.
     */
    private Account account;
    private CacheStore diskCache;
    private CacheStore memCache;

    public BodyCache(Account account, @Named("DiskCacheStore") CacheStore diskCache, @Named("MemCacheStore") CacheStore memCache) {
        this.account = account;
        this.diskCache = diskCache;
        this.memCache = memCache;
    }

    public void clear() {
        diskCache.clear();
        memCache.clear();
    }

    public void remove(String... keys) {
        diskCache.remove(buildKey(keys));
        memCache.remove(buildKey(keys));
    }

    public void putBytes(byte[] data, int expiry, String... keys) {
        String key = buildKey(keys);
        diskCache.putBytesWithExpiry(key, data, expiry);
        memCache.putBytesWithExpiry(key, data, expiry);
    }

    public void putBytes(byte[] data, String... keys) {
        String key = buildKey(keys);
        diskCache.putBytes(key, data);
        memCache.putBytes(key, data);
    }

    public Observable<byte[]> getBytes(String... keys) {
        return Observable.create(emitter -> {
            try {
                String key = buildKey(keys);

                byte[] bytes = memCache.getBytes(key);
                if (bytes == null) {
                    bytes = diskCache.getBytes(key);
                }

                if (bytes != null) {
                    // Rewrites the memory copy on every hit, including memory hits, which restarts
                    // its 3600 (60 * 60) expiry.
                    memCache.putBytesWithExpiry(key, bytes, 60 * 60);
                    emitter.onNext(bytes);
                }
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        });
    }

    public void putObject(Serializable data, int expiry, String... keys) {
        String key = buildKey(keys);
        diskCache.putWithExpiry(key, data, expiry);
        memCache.putWithExpiry(key, data, expiry);
    }

    public void putObject(Serializable data, String... keys) {
        String key = buildKey(keys);
        diskCache.put(key, data);
        memCache.put(key, data);
    }

    public Observable<Object> getObject(String... keys) {
        return Observable.create(emitter -> {
            try {
                String key = buildKey(keys);

                Object data = memCache.get(key);
                // An empty string counts as a miss in both tiers, so it is never emitted or copied
                // into memory.
                if (data == null || "".equals(data)) {
                    data = diskCache.get(key);

                }
                if (data != null && !"".equals(data)) {
                    // A stored value that is not Serializable fails this cast, and the exception
                    // reaches the subscriber through onError.
                    memCache.putWithExpiry(key, (Serializable) data, 60 * 60);
                    emitter.onNext(data);
                }
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        });
    }

    /**
     * Example: account id 42 and parts "a", "b" give "42ab" before Md5Util.md5. Parts are joined
     * with no separator, so ("ab", "c") and ("a", "bc") produce the same key.
     */
    private String buildKey(String... keys) {
        StringBuilder builder = new StringBuilder(userKeyPrefix());
        for (String key : keys) {
            builder.append(key);
        }
        return Md5Util.md5(builder.toString());
    }


    private String userKeyPrefix() {
        return (account == null) ? "_" : String.valueOf(account.getId());
    }
}
