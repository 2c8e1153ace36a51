/*
 * Requests one page of articles through the inherited jarvis field, using three values: a
 * per-instance page size, a per-instance page number and a class-wide default page size. The
 * setters only store a value and return the instance for chaining. buildObservable reads all three
 * when the stream is built, so they must be set before then.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.feed.JarvisInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ArticlePageQuery extends JarvisInteractor<PageResult<Article>> {

    /**
     * Public and static, so any code may change it, and every ArticlePageQuery that builds after
     * the change sends the new value; it starts at 5.
     */
    public static int defaultPageSize = 5;

    /**
     * Stays 0 unless setPageSize is called, and it is sent alongside the static default rather
     * than replaced by it. For example, an untouched instance sends pageSize 0 with default 5.
     */
    private int pageSize;
    /**
     * Starts at 1, so a fresh instance sends page number 1; setPageNumber(2) makes the next build
     * send 2.
     */
    private int pageNumber = 1;

    @Inject
    public ArticlePageQuery(CommunityApi communityApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(communityApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected void checkConditions() {

    }

    @Override
    protected Observable<PageResult<Article>> buildObservable() {
        // Arguments go in the order pageSize, pageNumber, then the static defaultPageSize as read
        // at build time.
        return jarvis.getArticles(pageSize, pageNumber, defaultPageSize);
    }

    public ArticlePageQuery setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public ArticlePageQuery setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    // Static field: the value is shared by all instances.
    public ArticlePageQuery setDefaultPageSize(int defaultPageSize) {
        ArticlePageQuery.defaultPageSize = defaultPageSize;
        return this;
    }

}
