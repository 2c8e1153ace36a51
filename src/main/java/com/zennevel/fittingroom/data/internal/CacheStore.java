/*
 * Key-value cache contract storing Serializable objects, booleans and byte arrays, with optional
 * expiry; the shared constants give expiry lengths in seconds.
 */
package com.zennevel.fittingroom.data.internal;

import java.io.Serializable;

public interface CacheStore {
    /**
     * These values are passed as expirySecond; ONE_MINUTE is 60, so THREE_HOURS is 10800 seconds.
     */
    public static final int NO_EXPIRY = 0;
    public static final int ONE_MINUTE = 60;
    public static final int ONE_HOUR = 60 * 60;
    public static final int THREE_HOURS = 60 * 60 * 3;
    public static final int ONE_DAY = 24 * 60 * 60;
    public static final int FIVE_MINUTES = 5 * 60;

    void put(String key, Serializable value);

    void putBoolean(String key, boolean value);

    void putWithExpiry(String key, Serializable value, int expirySecond);

    void putBytes(String key, byte[] value);

    void putBytesWithExpiry(String key, byte[] value, int expirySecond);

    boolean contains(String key);

    void remove(String key);

    Object get(String key);

    byte[] getBytes(String key);

    void clear();

}
