/*
 * Holds a mutable list behind a serializable, iterable wrapper whose mutators return the same
 * instance, so calls can be chained. The given list is stored as is, not copied, so changes made
 * through either reference show in both.
 */
package com.zennevel.fittingroom.domain.model.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Bundle<T> implements Serializable, Iterable<T> {
    private static final long serialVersionUID = -2988105585378254473L;
    private List<T> items;

    public Bundle() {
        this(null);
    }

    public Bundle(List<T> items) {
        // Null is replaced by an empty ArrayList here and in setItems, so size, iterator, addItem
        // and removeItem can rely on a non-null list.
        this.items = items == null ? new ArrayList<>() : items;
    }

    public List<T> getItems() {
        return items;
    }

    public Bundle<T> setItems(List<T> items) {
        this.items = items == null ? new ArrayList<>() : items;
        return this;
    }

    public int size() {
        return items.size();
    }

    public Bundle<T> addItem(T item) {
        items.add(item);
        return this;
    }

    public Bundle<T> removeItem(T item) {
        items.remove(item);
        return this;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" +
                "items=" + items +
                '}';
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }

}
