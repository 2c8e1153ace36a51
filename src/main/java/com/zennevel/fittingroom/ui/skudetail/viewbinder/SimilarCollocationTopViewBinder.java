/*
 * Supplies the header row of the similar-collocation section. onCreateViewHolder builds an
 * ItemTopView from the injected Context, an icon and a fixed title, and returns that view's
 * holder.
 */
package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.view.ItemTopView;

import javax.inject.Inject;

public class SimilarCollocationTopViewBinder extends CollocationBaseViewBinder {

    @Inject
    Context context;


    @Inject
    public SimilarCollocationTopViewBinder() {
    }

    /**
     * There is nothing to bind, because the header's content is fixed when the holder is created.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... args) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new ItemTopView(context, R.drawable.ic_title_xsdp, "相似搭配", false).getItemTopHolder();
    }
}
