/*
 * Keeps byte arrays and serializable objects for the current account in two CacheStore layers,
 * memory and disk, under one hashed key scheme. Writes and removals go to both stores, disk first.
 * Reads try memory, fall back to disk and copy a disk hit back into memory with an expiry. They
 * are returned as lazy Observables that emit at most one value.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.data.internal.CacheStore;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.text.Md5Util;

import io.reactivex.Observable;

import java.io.Serializable;

import javax.inject.Named;

public class UserCacheRepo {

    private CacheStore diskCacheStore;
    private CacheStore memCacheStore;
    /**
     * Source of the key prefix; a null account gives the prefix "_" instead of an id.
     */
    private Account account;

    public UserCacheRepo(Account account,
                         @Named("DiskCacheStore") CacheStore diskCacheStore,
                         @Named("MemCacheStore") CacheStore memCacheStore) {
        this.account = account;
        this.diskCacheStore = diskCacheStore;
        this.memCacheStore = memCacheStore;
    }

    public void clear() {
        diskCacheStore.clear();
        memCacheStore.clear();
    }

    public void remove(String... keySegs) {
        diskCacheStore.remove(getKey(keySegs));
        memCacheStore.remove(getKey(keySegs));
    }

    public void put(byte[] value, int duration, String... keySegs) {
        String key = getKey(keySegs);
        diskCacheStore.putBytesWithExpiry(key, value, duration);
        memCacheStore.putBytesWithExpiry(key, value, duration);
    }

    public void put(byte[] value, String... keySegs) {
        String key = getKey(keySegs);
        diskCacheStore.putBytes(key, value);
        memCacheStore.putBytes(key, value);
    }

    /**
     * The lookup runs again on each subscription. A miss in both stores completes with no item,
     * and a store exception is printed and sent to onError.
     */
    public Observable<byte[]> get(String... keySegs) {
        return Observable.create(subscriber -> {
            try {
                String key = getKey(keySegs);
                byte[] data = memCacheStore.getBytes(key);
                if (data == null) {
                    data = diskCacheStore.getBytes(key);
                }
                if (data != null) {
                    // Re-storing the value in memory lets the next read of a disk-only entry skip
                    // the disk.
                    memCacheStore.putBytesWithExpiry(key, data, 3600);
                    subscriber.onNext(data);
                }
                subscriber.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
                subscriber.onError(e);
            }
        });
    }

    public void put(Serializable value, int duration, String... keySegs) {
        String key = getKey(keySegs);
        diskCacheStore.putWithExpiry(key, value, duration);
        memCacheStore.putWithExpiry(key, value, duration);
    }

    public void put(Serializable value, String... keySegs) {
        String key = getKey(keySegs);
        diskCacheStore.put(key, value);
        memCacheStore.put(key, value);
    }

    public Observable<Object> getAsObject(String... keySegs) {
        return Observable.create(subscriber -> {
            try {
                String key = getKey(keySegs);
                Object obj = memCacheStore.get(key);
                // Unlike get, an object equal to the empty string also counts as a miss, both here
                // and in the emit check below.
                if (obj == null || "".equals(obj)) {
                    obj = diskCacheStore.get(key);
                }
                if ((obj != null) && !"".equals(obj)) {
                    // A stored object that is not Serializable makes this cast throw, and the
                    // catch below turns that into onError.
                    memCacheStore.putWithExpiry(key, (Serializable) obj, CacheStore.ONE_HOUR);
                    subscriber.onNext(obj);
                }
                subscriber.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
                subscriber.onError(e);
            }
        });
    }


    /**
     * Joins the prefix and segments with no separator, then hashes the result. Account id 42 with
     * segments "list" and "7" hashes "42list7", the same string that segments "li" and "st7"
     * produce.
     */
    private String getKey(String... keySegs) {
        StringBuilder sb = new StringBuilder(getAccountPrefix());
        for (String seg : keySegs) {
            sb.append(seg);
        }
        return Md5Util.md5(sb.toString());
    }

    private String getAccountPrefix() {
        return account == null ? "_" : String.valueOf(account.getId());
    }

}
