/*
 * Builds a paged request for collocation articles from a page number, a page size and a sort
 * order. Callers set these with chained setters. buildObservable reads the fields when it runs and
 * maps them onto one jarvis.searchCollocations call. The sort constants and the sort strings match
 * those used by the article page task, but the request goes to a different jarvis method.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

public class CollocationArticlePageTask extends JarvisInteractor<PageResult<CollocationArticle>> {

    /**
     * Only these two values are mapped to a sort key in buildObservable.
     */
    public static final int SORT_READ_COUNT = 1;
    public static final int SORT_ONLINE_TIME = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface SortType {
    }

    /**
     * The page defaults to 0 and the page size to five until the setters change them.
     */
    private int page;
    private int pageSize = 5;
    @SortType
    private int sortType = SORT_READ_COUNT;

    @Inject
    protected CollocationArticlePageTask(CommunityApi communityApi, BackgroundExecutor subscribeScheduler,
                                         ThreadScheduler observeScheduler, ViewHelper viewHelper) {
        super(communityApi, subscribeScheduler, observeScheduler, viewHelper);
    }

    @Override
    protected Observable<PageResult<CollocationArticle>> buildObservable() {
        // Example: the default sortType of 1 (SORT_READ_COUNT) selects "-read_count", which is
        // passed as-is together with page 0 and size 5.
        String jarvisSortType = "";
        switch (sortType) {
            case SORT_READ_COUNT:
                jarvisSortType = "-read_count";
                break;
            case SORT_ONLINE_TIME:
                jarvisSortType = "-online_time";
                break;
        }
        return jarvis.searchCollocations(jarvisSortType, page, pageSize);
    }

    public CollocationArticlePageTask setPage(int page) {
        this.page = page;
        return this;
    }

    public CollocationArticlePageTask setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * The annotation only documents the intended values; any int is accepted and stored.
     */
    public CollocationArticlePageTask setSortType(@SortType int sortType) {
        this.sortType = sortType;
        return this;
    }
}
