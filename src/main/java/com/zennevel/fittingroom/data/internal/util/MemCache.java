/*
 * LRU cache of DataWrapper values. Byte arrays and bitmaps are weighed in bytes and any other
 * value counts as 1, so maxSize mixes both units.
 */
package com.zennevel.fittingroom.data.internal.util;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.LruCache;

/**
 * 内存缓存
 */
public class MemCache extends LruCache<String, DataWrapper> {
    public MemCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, DataWrapper value) {
        int size = 1;
        if (value.data instanceof byte[]) {
            size = ((byte[]) value.data).length;
        } else if (value.data instanceof Bitmap) {
            Bitmap bitmap = (Bitmap) value.data;
            // getAllocationByteCount exists from KitKat on and counts the full backing allocation
            // of a reused bitmap.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                size = bitmap.getByteCount();
            } else {
                size = bitmap.getAllocationByteCount();
            }
        }
        return size;
    }
}
