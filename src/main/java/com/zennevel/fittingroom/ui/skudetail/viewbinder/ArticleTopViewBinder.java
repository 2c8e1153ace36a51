/*
 * Builds the header row above the related-topic list: an ItemTopView with a fixed icon and caption
 * whose clicks go to the detail listener. Binding only decides whether the header's more area
 * shows, based on a count passed as the first argument.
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

public class ArticleTopViewBinder extends CollocationBaseViewBinder {

    @Inject
    Context context;

    @Inject
    public ArticleTopViewBinder() {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object... object) {
        ItemTopHolder topHolder = (ItemTopHolder) viewHolder;

        // object[0] must be a non-null Integer, or the cast fails. The more area shows only above
        // ten: a count of 11 makes it visible and 10 hides it.
        if ((int) object[0] > 10) {
            topHolder.layoutMore.setVisibility(View.VISIBLE);
        } else {
            topHolder.layoutMore.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemTopView itemTopView = new ItemTopView(context, R.drawable.ic_title_xgzt, "包含此搭配的热门专题", false);
        // The returned holder comes from itemTopView rather than being built here. The click
        // listener set below on that view stays with the holder.
        ItemTopHolder itemTopHolder = itemTopView.getItemTopHolder();
        itemTopView.setOnClickListener(view -> {
            if (null != collocationDetailListener) {
                collocationDetailListener.onArticleTitleMoreClick();
            }
        });

        return itemTopHolder;
    }

}
