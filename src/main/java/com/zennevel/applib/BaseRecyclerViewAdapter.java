/*
 * Adds nothing to RecyclerView.Adapter; subclasses implement its abstract methods.
 */
package com.zennevel.applib;

import android.support.v7.widget.RecyclerView;

public abstract class BaseRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
