/*
 * Use case that fetches one page of history articles, as a PageResult of ArticleBanner, from
 * Jarvis. The caller chooses the page with setPage; buildObservable reads the field when it runs
 * and passes it to jarvis.getHistoryArticle.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.interactor.jarvis.JarvisInteractor;
import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.service.Jarvis;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetHistoryTopicArticle extends JarvisInteractor<PageResult<ArticleBanner>> {
    /**
     * Starts at 0 and keeps its last value, so a reused instance asks for the same page again
     * unless setPage is called.
     */
    private int page;

    @Inject
    public GetHistoryTopicArticle(Jarvis jarvis, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(jarvis, interactorExecutor, postInteractionThread);
    }

    @Override
    protected Observable<PageResult<ArticleBanner>> buildObservable() {
        return jarvis.getHistoryArticle(page);
    }

    /**
     * Returns this so calls can be chained; for example, setPage(3) makes the next build request
     * jarvis.getHistoryArticle(3).
     */
    public GetHistoryTopicArticle setPage(int page) {
        this.page = page;
        return this;
    }
}
