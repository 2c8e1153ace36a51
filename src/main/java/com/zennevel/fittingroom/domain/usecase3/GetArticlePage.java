/*
 * Fetches one page of articles from the community API. The page index and page size are set
 * through chainable setters before the interactor runs, and buildObservable forwards both values
 * unchanged.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.feed.JarvisInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetArticlePage extends JarvisInteractor<PageResult<Article>> {

    /**
     * Holds 0 until setPage is called, and no range check is applied here.
     */
    private int page;
    /**
     * Also holds 0 until it is set, so a caller that skips setPageSize requests pages of size 0.
     */
    private int pageSize;

    @Inject
    public GetArticlePage(CommunityApi jarvis, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(jarvis, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<PageResult<Article>> buildObservable() {
        // Forwards page and pageSize in that order to getArticlesByCategory.
        return jarvis.getArticlesByCategory(page, pageSize);
    }

    public GetArticlePage setPage(int page) {
        this.page = page;
        return this;
    }

    public GetArticlePage setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}
