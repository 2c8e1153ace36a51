/*
 * Holds the clickable container of the search "more" row, bound through ButterKnife in the
 * constructor, so the layout must have that id.
 */
package com.zennevel.fittingroom.widget.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennevel.fittingroom.R;

public class SearchCollocationMoreViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.container)
    View container;

    public SearchCollocationMoreViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
