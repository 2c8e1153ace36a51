/*
 * Requests a PageResult of index recommendations. It passes the instance's pageNumber and a static
 * page size to jarvis.getIndexRecommends.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.jarvis.IndexRecommendData;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;

import io.reactivex.Observable;

import javax.inject.Inject;

public class IndexRecommendPageUseCase extends JarvisInteractor<PageResult<IndexRecommendData>> {
    private int pageNumber;

    /**
     * Static and public, so the value (6 by default) is shared by every instance and can be
     * changed from outside the class.
     */
    public static int defaultPageSize = 6;

    @Inject
    protected IndexRecommendPageUseCase(CommunityApi communityApi, BackgroundExecutor backgroundExecutor, ThreadScheduler postThread, ViewHelper viewHelper) {
        super(communityApi, backgroundExecutor, postThread, viewHelper);
    }

    @Override
    protected Observable<PageResult<IndexRecommendData>> buildObservable() {
        return jarvis.getIndexRecommends(pageNumber, defaultPageSize);
    }

    public IndexRecommendPageUseCase setPageSize(int pageSize) {
        // Writes the static field, so a call such as setPageSize(10) on one instance makes later
        // builds of every instance ask for 10 items.
        IndexRecommendPageUseCase.defaultPageSize = pageSize;
        return this;
    }

    public IndexRecommendPageUseCase setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

}
