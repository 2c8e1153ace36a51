/*
 * Supplies a title row that is fixed at creation: the holder comes from an ItemTopView built with
 * the injected context, and binding changes nothing.
 */
package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zennevel.fittingroom.view.ItemTopView;

import javax.inject.Inject;

/**
 * The title row above the items that the collocation is made of.
 */
public class RelatedSkuTopViewBinder extends CollocationBaseViewBinder {

    @Inject
    Context context;

    @Inject
    public RelatedSkuTopViewBinder() {
    }

    /**
     * Left empty because the row shows only what was set at creation. The args are ignored.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... args) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // The title text and the other constructor values are fixed here. Each holder gets its own
        // ItemTopView.
        return new ItemTopView(context, -1, "相关单品", false).getItemTopHolder();
    }
}
