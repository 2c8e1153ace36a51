/*
 * Wraps an IndexTodayAdapter in a vertical list. The constructor creates the adapter and the
 * layout manager, and every other method passes its arguments straight to the adapter, so
 * IndexTodayFragment can fill and update the feed without holding the adapter itself.
 */
package com.zennevel.fittingroom.ui.index;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.zennevel.fittingroom.common.ImageLoader;
import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.domain.model.jarvis.Advertisement;
import com.zennevel.fittingroom.domain.interactor.account.GetAccountUseCase;
import com.zennevel.fittingroom.domain.usecase.account.GetFeedUseCase;
import com.zennevel.fittingroom.domain.interactor.collocation.ArticleListUseCase;
import com.zennevel.fittingroom.domain.usecase.content.ArticleUseCase;
import com.zennevel.fittingroom.domain.interactor.collocation.CollocationOwnerUseCase;
import com.zennevel.fittingroom.event.OnFollowChangeEvent;

import java.util.List;

public class IndexTodayRecyclerView extends RecyclerView {
    private IndexTodayAdapter adapter;

    /**
     * Only the (Context, AttributeSet) constructor exists, the one the layout inflater uses, so
     * this view is created from a layout and the adapter exists before any setter can be called.
     */
    public IndexTodayRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new IndexTodayAdapter(context);
        // LinearLayoutManager lays items out vertically by default.
        setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter(adapter);
    }

    public void bindData(GetAccountUseCase getAccount, ArticleListUseCase getAllArticlesUseCase,
                         ImageLoader imageLoader, ArticleUseCase articleUseCase, CollocationOwnerUseCase getCollcationOwner,
                         GetFeedUseCase getFeedUseCase, IndexTodayAdapter.OnItemActionListener listener) {
        adapter.bindData(getAccount, getAllArticlesUseCase, imageLoader, articleUseCase, getCollcationOwner, getFeedUseCase, listener);
    }

    public void setHeadData(Advertisement data) {
        adapter.setHeadData(data);
    }


    public void setZhuanTiBannerList(List<ArticleBanner> bannerList) {
        adapter.setBannerList(bannerList);
    }

    public void setCollocationArticleList(List<CollocationArticle> articlesPage) {
        adapter.setCollocationArticleList(articlesPage);
    }

    public void setCollocationIds(List<Integer> collocationIds) {
        adapter.setCollocationIds(collocationIds);
    }

    public void onFollowChange(OnFollowChangeEvent event) {
        adapter.onFollowChange(event);
    }

    public void refresh() {
        adapter.refresh();
    }

    /**
     * The argument is the login result from IndexTodayFragment.onLoginResult, passed on unchanged.
     */
    public void setLoading(boolean loggedIn) {
        adapter.setLoading(loggedIn);
    }
}
