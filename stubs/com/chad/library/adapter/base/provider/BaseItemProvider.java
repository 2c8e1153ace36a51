/*
 * Stand-in for the item provider of the com.chad.library adapter library, which no registry
 * serves (README: "Stand-ins"). Written from this project's callers.
 */
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

/** Lays out and binds the items of one view type of a MultipleItemRvAdapter. */
public abstract class BaseItemProvider<T, V extends BaseViewHolder> {
    public Context mContext;

    public abstract int viewType();

    public abstract int layout();

    public abstract void convert(V helper, T data, int position);

    /** A tap on the item, when the adapter has no OnItemClickListener. */
    public void onClick(V helper, T data, int position) {
    }

    /** A long press on the item; true consumes it. */
    public boolean onLongClick(V helper, T data, int position) {
        return false;
    }
}
