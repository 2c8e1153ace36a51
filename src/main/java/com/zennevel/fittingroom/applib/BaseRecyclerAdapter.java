package com.zennevel.fittingroom.applib;

import android.support.v7.widget.RecyclerView;

import com.zennevel.applib.BaseRecyclerViewAdapter;

public abstract class BaseRecyclerAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder> {
}
