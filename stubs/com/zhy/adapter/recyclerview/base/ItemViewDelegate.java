/*
 * Stand-in for the item delegate of the com.zhy.adapter RecyclerView adapter library, which no
 * registry serves (README: "Stand-ins"). Written from this project's callers.
 */
package com.zhy.adapter.recyclerview.base;

/** Lays out and binds the items it is for, in a MultiItemTypeAdapter. */
public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
