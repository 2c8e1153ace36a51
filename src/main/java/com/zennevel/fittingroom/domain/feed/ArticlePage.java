/*
 * Pages through article search results: callers set keyword, page and page size through the
 * chained setters, and buildObservable reads those fields when it is called and passes them to the
 * community API's article search, giving one PageResult of articles.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ArticlePage extends JarvisInteractor<PageResult<Article>> {
    private String keyword;
    private int page;
    /**
     * Defaults to 5 items per page; page starts at 0 and keyword at null unless their setters run.
     */
    private int pageSize = 5;

    @Inject
    ArticlePage(CommunityApi jarvis, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(jarvis, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<PageResult<Article>> buildObservable() {
        // The API takes pageSize before page; both are ints, so swapping them would still compile.
        return jarvis.searchArticles(keyword, pageSize, page);
    }

    public ArticlePage setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public ArticlePage setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public ArticlePage setPage(int page) {
        this.page = page;
        return this;
    }

}
