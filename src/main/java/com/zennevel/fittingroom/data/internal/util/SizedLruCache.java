/*
 * LRU cache of CacheEntry objects that sizes byte arrays by length, bitmaps by byte count and any
 * other value as 1, so maxSize mixes byte counts with entry counts.
 */
package com.zennevel.fittingroom.data.internal.util;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.LruCache;

public class SizedLruCache extends LruCache<String, CacheEntry> {
    @Override
    protected int sizeOf(String key, CacheEntry entry) {
        return entrySize(key, entry);
    }

    public SizedLruCache(int maxSize) {
        super(maxSize);
    }

    protected int entrySize(String key, CacheEntry entry) {
        int size = 1;
        if (entry.value instanceof byte[]) {
            size = ((byte[]) entry.value).length;
        } else if (entry.value instanceof Bitmap) {
            Bitmap bitmap = (Bitmap) entry.value;
            // getAllocationByteCount exists only from KITKAT on and can exceed getByteCount when a
            // bitmap reuses a larger buffer.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                size = bitmap.getByteCount();
            } else {
                size = bitmap.getAllocationByteCount();
            }
        }
        return size;
    }
}
