/*
 * Requests a PageResult of concern data. When the stream is built, pageNumber and pageSize are
 * passed to jarvis.getConcernData.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.jarvis.IndexConcernData;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;

import io.reactivex.Observable;

import javax.inject.Inject;

public class IndexConcernPageUseCase extends JarvisInteractor<PageResult<IndexConcernData>> {

    /**
     * The page number is zero-initialised and the page size defaults to 5; both change only
     * through the chainable setters.
     */
    int pageNumber;
    int pageSize = 5;

    @Inject
    protected IndexConcernPageUseCase(CommunityApi communityApi, BackgroundExecutor backgroundExecutor, ThreadScheduler postThread, ViewHelper viewHelper) {
        super(communityApi, backgroundExecutor, postThread, viewHelper);
    }

    public IndexConcernPageUseCase setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public IndexConcernPageUseCase setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Override
    protected Observable<PageResult<IndexConcernData>> buildObservable() {
        // Values are read at call time. For example, setPageNumber(3) followed by a build asks for
        // page 3 with size 5.
        return jarvis.getConcernData(pageNumber, pageSize);
    }
}
