/*
 * Fetches one page of DiscoveryRecommendData as a PageResult through the CommunityApi. The page
 * number and the page size are read when the observable is built, not when the setters are called.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.model.jarvis.DiscoveryRecommendData;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DiscoveryRecommendQuery extends JarvisInteractor<PageResult<DiscoveryRecommendData>> {

    /**
     * This field is static, so setPageSize on any instance changes the size used by every
     * DiscoveryRecommendQuery. It starts at 6.
     */
    public static int pageSize = 6;
    /**
     * Stays 0 until setPage is called.
     */
    private int page;

    @Inject
    protected DiscoveryRecommendQuery(CommunityApi jarvis, BackgroundExecutor backgroundExecutor, ThreadScheduler scheduler, ViewHelper viewHelper) {
        super(jarvis, backgroundExecutor, scheduler, viewHelper);
    }

    @Override
    protected Observable<PageResult<DiscoveryRecommendData>> buildObservable() {
        // For example, page 2 with the default size issues getDiscoveryRecommends(2, 6).
        return jarvis.getDiscoveryRecommends(page, pageSize);
    }

    public DiscoveryRecommendQuery setPageSize(int pageSize) {
        DiscoveryRecommendQuery.pageSize = pageSize;
        return this;
    }

    public DiscoveryRecommendQuery setPage(int page) {
        this.page = page;
        return this;
    }
}
