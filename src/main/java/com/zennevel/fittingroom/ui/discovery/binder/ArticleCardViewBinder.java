/*
 * Shows one article as a card in a staggered grid of the discovery list. onCreateViewHolder
 * inflates the card layout into an ArticleCardHolder, whose constructor wires its child views
 * through Butter Knife. onBindViewHolder then sizes the card from the width it is given and fills
 * the image, author avatar, author name, description and title from the article. Clicks go to the
 * inherited discoveryItemClickListenerManager.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.banner.Article;

import javax.inject.Inject;

public class ArticleCardViewBinder extends DiscoveryBaseViewBinder {
    @Inject
    Context context;

    @Inject
    public ArticleCardViewBinder() {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... datas) {
        // datas must hold the width as an Integer at index 0 and the Article at index 1; another
        // order throws ClassCastException and a shorter array throws
        // ArrayIndexOutOfBoundsException. For a width of 360 the height is 360 / 0.76666665 ≈
        // 469.6, cut to 469 by the int cast.
        int windowWidth = (int) datas[0];
        Article article = (Article) datas[1];
        // card height is derived from its width with a fixed aspect ratio
        holder.itemView.setLayoutParams(new StaggeredGridLayoutManager.LayoutParams(windowWidth, (int) (windowWidth / 0.76666665f)));

        ArticleCardHolder articleHolder = (ArticleCardHolder) holder;
        ImageLoader.loadFresco(articleHolder.image, article.getImage());
        // getAuthor() is used twice without a null check, so each article bound here needs an
        // author.
        ImageLoader.loadFresco(articleHolder.imageAvatar, article.getAuthor().getAvatar());
        articleHolder.textName.setText(article.getAuthor().getNickName());
        articleHolder.textDesc.setText(article.getDesc());
        articleHolder.textTitle.setText(article.getTitle());
        // The listener is set again on each bind, so a recycled holder reports the article it
        // shows now; this call passes true where ArticleViewBinder passes false.
        holder.itemView.setOnClickListener(v -> discoveryItemClickListenerManager.onArticleClick(article, true));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_index_recommend_article, parent, false);
        return new ArticleCardHolder(view);
    }

    /**
     * Non-static holder whose annotated fields are filled by
     * ArticleCardViewBinder$ArticleCardHolder_ViewBinding when ButterKnife.bind runs in the
     * constructor.
     */
    class ArticleCardHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        SimpleDraweeView image;
        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.text_desc)
        TextView textDesc;
        @BindView(R.id.image_avatar)
        SimpleDraweeView imageAvatar;
        @BindView(R.id.text_name)
        TextView textName;

        public ArticleCardHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
