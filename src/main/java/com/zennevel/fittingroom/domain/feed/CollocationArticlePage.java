/*
 * Fetches one page of collocation articles for a tag: the chained setters fill keyword, page and
 * pageSize, and buildObservable passes them to getCollocationsByTag, yielding a PageResult of
 * CollocationArticle.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CollocationArticlePage extends JarvisInteractor<PageResult<CollocationArticle>> {
    private String keyword;
    /**
     * pageSize defaults to 5 and page to 0; keyword stays null until setKeyword runs.
     */
    private int page, pageSize = 5;

    @Inject
    protected CollocationArticlePage(CommunityApi jarvis, BackgroundExecutor interactorExecutor,
                                     ThreadScheduler postInteractionThread,ViewHelper viewHelper) {
        super(jarvis, interactorExecutor, postInteractionThread,viewHelper);
    }

    @Override
    protected Observable<PageResult<CollocationArticle>> buildObservable() {
        // Here page comes before pageSize, the opposite of the article search call; both are ints,
        // so a swap would still compile.
        return jarvis.getCollocationsByTag(keyword, page, pageSize);
    }

    public CollocationArticlePage setPage(int page) {
        this.page = page;
        return this;
    }

    public CollocationArticlePage setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public CollocationArticlePage setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

}
