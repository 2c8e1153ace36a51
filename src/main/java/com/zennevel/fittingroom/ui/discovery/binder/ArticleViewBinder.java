/*
 * Shows a full article entry with its collocation grid in the discovery list. onCreateViewHolder
 * inflates the topic layout into an ArticleHolder. onBindViewHolder takes an ArticleBanner, binds
 * its article, and sends author, item, "more" and collocation clicks to the inherited click
 * manager. On each bind it also gives the holder the results of cloneInteractor on the two
 * injected use cases.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.index.GridCollocationRecyclerView;
import com.zennevel.fittingroom.widget.ArticleHolder;

import javax.inject.Inject;

public class ArticleViewBinder extends DiscoveryBaseViewBinder {
    @Inject
    Context context;
    @Inject
    GetCollocationDetail getCollocation;
    @Inject
    LayeredImageInteractor synthesizeBitmap;

    /**
     * The factory passes a context here and then assigns the field again through the members
     * injector.
     */
    @Inject
    public ArticleViewBinder(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... datas) {
        // datas[0] must be an ArticleBanner, and the holder must be an ArticleHolder from
        // onCreateViewHolder; anything else throws ClassCastException.
        ArticleBanner articleBanner = (ArticleBanner) datas[0];
        ArticleHolder articleHolder = (ArticleHolder) holder;
        articleHolder.bindArticle(articleBanner.article, null);
        articleHolder.authorView.setOnAuthorClickListener(author -> discoveryItemClickListenerManager.onArticleAuthorClick(author.getUserId()));
        articleHolder.itemView.setOnClickListener(v -> discoveryItemClickListenerManager.onArticleClick(articleBanner.article, false));
        // The anonymous manager captures articleBanner, so "more" reports the article of this
        // bind, while collocation clicks pass only the position.
        articleHolder.configureCollocation(cloneInteractor(getCollocation), cloneInteractor(synthesizeBitmap), new GridCollocationRecyclerView.OnGridCollocationClickManager() {
            @Override
            public void onMoreClick() {
                discoveryItemClickListenerManager.onArticleSpuMoreClick(articleBanner.article);
            }

            @Override
            public void onCollocationClicked(int position) {
                discoveryItemClickListenerManager.onArticleCollocationClick(position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_topic_item, parent, false);
        return new ArticleHolder(view, true);
    }
}
