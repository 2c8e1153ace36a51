/*
 * Fetches one page of collected articles. The caller sets the page and the page size through
 * chained setters. When the inherited interactor machinery asks for buildObservable, it calls
 * getCollectedArticles on the injected jarvis with those two values. The executor, scheduler and
 * view helper go straight to the JarvisInteractor superclass.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.feed.JarvisInteractor;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetArticles extends JarvisInteractor<PageResult<Article>> {
    /**
     * Starts at Java's default 0 unless setPage runs first. Both ints are read only when
     * buildObservable runs, so a later change does not alter an observable that has already been
     * built.
     */
    private int page;
    private int pageSize = 5;

    @Inject
    public GetArticles(CommunityApi jarvis, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(jarvis, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<PageResult<Article>> buildObservable() {
        return jarvis.getCollectedArticles(page, pageSize);
    }

    public GetArticles setPage(int page) {
        this.page = page;
        return this;
    }

    public GetArticles setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}
