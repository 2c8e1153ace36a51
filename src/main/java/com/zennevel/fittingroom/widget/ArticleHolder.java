/*
 * Holds one article row in a RecyclerView and fills it from an Article. bindArticle sets the
 * author header, title, width-sized image and read count, and optionally the collocation ids and
 * click callbacks. configureCollocation wires the nested collocation view. Both skip the
 * collocation part while collocationView is null; ButterKnife does not bind that field.
 */
package com.zennevel.fittingroom.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.image.ImageUrlResolver;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.event.listener.OnArticleClickListener;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.index.GridCollocationRecyclerView;

public class ArticleHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.view_author)
    public AuthorView authorView;
    @BindView(R.id.image_article_large)
    public SimpleDraweeView imageArticleLarge;
    @BindView(R.id.layout_article)
    public View layoutArticle;
    @BindView(R.id.text_read_count)
    public TextView textReadCount;
    @BindView(R.id.text_article_title)
    public TextView textArticleTitle;
    @BindView(R.id.top_divider)
    public View topDivider;
    @BindView(R.id.grid_collocation_view_stub)
    public ViewStub gridCollocationRecyclerViewViewStub;
    /**
     * This field is not annotated, so binding leaves it null. It must be assigned from outside
     * before the collocation calls have any effect.
     */
    public ArticleCollocationView collocationView;

    public ArticleHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public ArticleHolder(View itemView, boolean flag) {
        this(itemView);
    }

    public void bindArticle(Article article, OnArticleClickListener onArticleClickListener){
        // A null article returns at once, so a recycled holder keeps showing the article it was
        // last bound to.
        if(article == null)
            return;

        authorView.setAuthor(article.getAuthor());
        textArticleTitle.setText(article.getTitle());
        // The image URL is built for the full display width of the application context.
        ImageLoader.loadFresco(imageArticleLarge, ImageUrlResolver.toWidthUrl(article.getImage(), AppUtils.getDisplayWidth(AppApplication.getInstance())));
        // Appending "" turns the count into a String. Passing the number itself to setText would
        // be read as a string resource id.
        textReadCount.setText(article.getArticleViewerNum() + "");
        if(collocationView != null) {
            collocationView.setDataList(article.getSuggestCollocationIds());
        }
        // Listeners are set only when one is given. A null listener leaves whatever click handlers
        // an earlier bind installed.
        if(onArticleClickListener != null){
            authorView.setOnAuthorClickListener(onArticleClickListener::onAuthorClick);
            itemView.setOnClickListener(view -> onArticleClickListener.onArticleClick(article));
        }

    }

    public void configureCollocation(GetCollocationDetail getCollocationDetail, LayeredImageInteractor layeredImageInteractor, GridCollocationRecyclerView.OnGridCollocationClickManager onGridCollocationClickManager){
        if(collocationView != null)
            collocationView.configure(getCollocationDetail,layeredImageInteractor,onGridCollocationClickManager);
    }
}
