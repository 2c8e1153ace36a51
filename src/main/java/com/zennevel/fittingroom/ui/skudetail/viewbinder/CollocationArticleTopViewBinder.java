/*
 * Builds the header row above the related-collection list: an ItemTopView with its own icon and
 * caption, whose clicks call the collection variant of the title-more callback. Binding only
 * toggles the header's more area, based on a count passed as the first argument, with the same
 * rule as the topic header.
 */
package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.skudetail.ItemTopHolder;
import com.zennevel.fittingroom.view.ItemTopView;

import javax.inject.Inject;

public class CollocationArticleTopViewBinder extends CollocationBaseViewBinder {

    @Inject
    Context context;

    @Inject
    public CollocationArticleTopViewBinder() {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object... object) {
        ItemTopHolder topHolder = (ItemTopHolder) viewHolder;

        // object[0] must be a non-null Integer. Counts of 11 or more show the more area, and 10 or
        // fewer hide it.
        if ((int) object[0] > 10) {
            topHolder.layoutMore.setVisibility(View.VISIBLE);
        } else {
            topHolder.layoutMore.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemTopView itemTopView = new ItemTopView(context, R.drawable.ic_title_rmhj, "包含此搭配的热门合辑", false);
        ItemTopHolder itemTopHolder = itemTopView.getItemTopHolder();
        itemTopView.setOnClickListener(view -> {
            // The listener is inherited and may be null. In that case the tap is ignored rather
            // than failing.
            if (null != collocationDetailListener) {
                collocationDetailListener.onCollocationArticleTitleMoreClick();
            }
        });

        return itemTopHolder;
    }
}
