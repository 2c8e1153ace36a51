/*
 * Builds the fixed footer row of a list: a view whose text is set once to a Chinese caption and
 * whose whole area reports clicks to the detail listener. The injected context must be set before
 * onCreateViewHolder runs, because inflation uses it.
 */
package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.model.EmptyViewHolder;

import javax.inject.Inject;

public class ArticleBottomViewBinder extends CollocationBaseViewBinder {

    @Inject
    Context context;

    @Inject
    public ArticleBottomViewBinder() {

    }

    /**
     * Nothing to bind, since the caption and click handler are fixed when the holder is created,
     * so a reused holder needs no update.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object... object) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_bottom, parent, false);
        TextView textMore = (TextView) view.findViewById(R.id.text_more);
        textMore.setText("更多包含此搭配的专题");

        view.setOnClickListener(v -> {
            // The listener is an inherited field. While it is null, a click on the footer does
            // nothing.
            if (null != collocationDetailListener) {
                collocationDetailListener.onArticleBottomMoreClick();
            }
        });

        return new EmptyViewHolder(view);
    }

}
