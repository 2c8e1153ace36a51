/*
 * Pairs a cached value with the timestamp it was stored at, in public mutable fields.
 */
package com.zennevel.fittingroom.data.internal.util;

public class CacheEntry {
    public CacheEntry(long timeStamp, Object value) {
        this.timestamp = timeStamp;
        this.value = value;
    }

    public long timestamp;
    public Object value;
}
