/*
 * Pairs a cached value with a timestamp, as the value type of the memory cache.
 */
package com.zennevel.fittingroom.data.internal.util;

/**
 * 数据包装类
 * 作为内存缓存的值
 */
public class DataWrapper {
    public long timestamp;
    public Object data;

    public DataWrapper(long timestamp, Object data) {
        this.timestamp = timestamp;
        this.data = data;
    }
}
