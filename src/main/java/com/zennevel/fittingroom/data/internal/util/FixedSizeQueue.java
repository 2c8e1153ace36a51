/*
 * Keeps up to size items, dropping the oldest once full, and answers membership with equals().
 */
package com.zennevel.fittingroom.data.internal.util;

import java.util.ArrayList;
import java.util.List;

public class FixedSizeQueue<T> {

    private List<T> items = new ArrayList<>();
    private int size;
    private int currentSize;

    public FixedSizeQueue(int size) {
        this.size = size;
        currentSize = 0;
    }

    public void enqueue(T item) {
        // When full, the head is removed before appending, so size 2 holding a,b then c holds b,c.
        if (currentSize == size) {
            items.remove(0);
            items.add(item);
            return;
        }
        currentSize++;
        items.add(item);
    }

    public boolean contains(T item) {
        return items.contains(item);
    }
}
