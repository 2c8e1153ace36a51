/*
 * Requests a PageResult of concern news. When the stream is built, pageNumber, pageSize and a long
 * cursor are forwarded to jarvis.getConcernNews, and all three are set through chainable setters.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.jarvis.IndexConcernNews;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;

import io.reactivex.Observable;

import javax.inject.Inject;

public class IndexConcernNewsPageUseCase extends JarvisInteractor<PageResult<IndexConcernNews>> {

    /**
     * Defaults are pageNumber 0, cursor 0L and pageSize 5, because Java zero-initialises the two
     * unassigned fields.
     */
    int pageNumber;
    long cursor;
    int pageSize = 5;

    @Inject
    protected IndexConcernNewsPageUseCase(CommunityApi communityApi, BackgroundExecutor backgroundExecutor, ThreadScheduler postThread, ViewHelper viewHelper) {
        super(communityApi, backgroundExecutor, postThread, viewHelper);
    }

    public IndexConcernNewsPageUseCase setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public IndexConcernNewsPageUseCase setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public IndexConcernNewsPageUseCase setCursor(long cursor) {
        this.cursor = cursor;
        return this;
    }

    @Override
    protected Observable<PageResult<IndexConcernNews>> buildObservable() {
        // Argument order is page number, page size, then cursor. For example,
        // setPageNumber(2).setCursor(100L) requests page 2 of size 5 with cursor 100.
        return jarvis.getConcernNews(pageNumber, pageSize, cursor);
    }
}
