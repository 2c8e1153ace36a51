/*
 * Keeps only the most recent items up to a fixed capacity and checks membership with equals; once
 * size reaches capacity, each add drops index 0, so items stay ordered oldest to newest.
 */
package com.zennevel.fittingroom.data.internal.util;

import java.util.ArrayList;
import java.util.List;

public class BoundedList<T> {

    private List<T> items = new ArrayList<>();
    private int capacity;
    private int size;

    public BoundedList(int capacity) {
        this.capacity = capacity;
        this.size = 0;
    }

    public void add(T item) {
        if (size == capacity) {
            items.remove(0);
            items.add(item);
        } else {
            size++;
            items.add(item);
        }
    }

    public boolean contains(T item) {
        return items.contains(item);
    }
}
