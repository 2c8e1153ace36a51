/*
 * RecyclerView row holder for an article item; its constructor binds the image and title views
 * through ButterKnife, so the item layout must contain both ids.
 */
package com.zennevel.fittingroom.ui.skudetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

public class CollocationArticleHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image_article)
    SimpleDraweeView imageArticle;
    @BindView(R.id.text_article)
    TextView textArticle;

    public CollocationArticleHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
