/*
 * RecyclerView holder that resolves the article row's avatar, read-count, author, article and
 * online-time views once, when it is created, so binding code can set them directly.
 */
package com.zennevel.fittingroom.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.view.CollocationArticleView;

public class CollocationArticleHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image_article_avatar)
    public SimpleDraweeView imageArticleAvatar;
    @BindView(R.id.text_read_count)
    public TextView textReadCount;
    @BindView(R.id.view_author)
    public AuthorView authorView;
    @BindView(R.id.collocation_article_view)
    public CollocationArticleView collocationArticleView;
    @BindView(R.id.text_online_time)
    public TextView textOnlineTime;

    public CollocationArticleHolder(View itemView) {
        super(itemView);
        // Fills the annotated fields from itemView; they are null until this runs.
        ButterKnife.bind(this, itemView);
    }
}
