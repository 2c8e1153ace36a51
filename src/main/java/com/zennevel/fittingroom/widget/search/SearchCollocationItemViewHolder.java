/*
 * Holds the title, thumbnail and clickable container of one outfit search row. The constructor
 * fills these fields through ButterKnife, so the layout must contain all three ids.
 */
package com.zennevel.fittingroom.widget.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

public class SearchCollocationItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.icon)
    SimpleDraweeView icon;
    @BindView(R.id.container)
    View container;

    public SearchCollocationItemViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
