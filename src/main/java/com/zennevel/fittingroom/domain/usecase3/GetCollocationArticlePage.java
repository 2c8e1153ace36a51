/*
 * Fetches one page of collocation articles from the community feed. The page index and page size
 * are set through chainable setters before the interactor runs, and buildObservable forwards both
 * values unchanged on each build.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.feed.JarvisInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetCollocationArticlePage extends JarvisInteractor<PageResult<CollocationArticle>> {

    /**
     * Both page and pageSize hold 0 until their setters run, and neither value is range-checked
     * here.
     */
    private int page;
    private int pageSize;

    @Inject
    public GetCollocationArticlePage(CommunityApi jarvis, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(jarvis, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<PageResult<CollocationArticle>> buildObservable() {
        // Forwards page and pageSize, in that order, to getCollocationFeed.
        return jarvis.getCollocationFeed(page, pageSize);
    }

    public GetCollocationArticlePage setPage(int page) {
        this.page = page;
        return this;
    }

    public GetCollocationArticlePage setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}
