/*
 * Builds a paged article request from three settings: page, page size and sort order. Callers set
 * these through chained setters that each return the same task. buildObservable reads the fields
 * only when it runs and turns them into a single jarvis.getArticlesByKeyword call, so the setters
 * must be called before the observable is built. The values stay on the instance and carry over to
 * later builds.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

public class ArticlePageTask extends JarvisInteractor<PageResult<Article>> {

    /**
     * These two constants are the only sort values that buildObservable maps to a sort key.
     */
    public static final int SORT_READ_COUNT = 1;
    public static final int SORT_ONLINE_TIME = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface SortType {
    }

    /**
     * Starts at 0, the int default, until setPage is called.
     */
    private int page;
    /**
     * Five items per page unless setPageSize replaces it.
     */
    private int pageSize = 5;
    @SortType
    private int sortType = SORT_READ_COUNT;

    @Inject
    protected ArticlePageTask(CommunityApi communityApi, BackgroundExecutor subscribeScheduler,
                              ThreadScheduler observeScheduler, ViewHelper viewHelper) {
        super(communityApi, subscribeScheduler, observeScheduler, viewHelper);
    }

    @Override
    protected Observable<PageResult<Article>> buildObservable() {
        // Example: sortType 2 (SORT_ONLINE_TIME) selects "-online_time", and the string is sent to
        // jarvis exactly as written.
        String jarvisSortType = "";
        switch (sortType) {
            case SORT_READ_COUNT:
                jarvisSortType = "-read_count";
                break;
            case SORT_ONLINE_TIME:
                jarvisSortType = "-online_time";
                break;
        }
        return jarvis.getArticlesByKeyword(jarvisSortType, page, pageSize);
    }

    public ArticlePageTask setPage(int page) {
        this.page = page;
        return this;
    }

    public ArticlePageTask setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * Only the annotation marks the allowed values; the setter stores any int without checking it.
     */
    public ArticlePageTask setSortType(@SortType int sortType) {
        this.sortType = sortType;
        return this;
    }
}
