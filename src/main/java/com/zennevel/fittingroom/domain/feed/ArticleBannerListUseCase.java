/*
 * Fetches the article banner list: buildObservable returns the jarvis.getBanners() stream. The
 * constructor passes the API, background executor, post-thread scheduler and view helper unchanged
 * to JarvisInteractor.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class ArticleBannerListUseCase extends JarvisInteractor<List<ArticleBanner>> {
    @Inject
    public ArticleBannerListUseCase(CommunityApi communityApi, BackgroundExecutor backgroundExecutor, ThreadScheduler postThread, ViewHelper viewHelper) {
        super(communityApi, backgroundExecutor, postThread, viewHelper);
    }

    @Override
    protected Observable<List<ArticleBanner>> buildObservable() {
        // Takes no parameters, so no setter has to run before the stream is built.
        return jarvis.getBanners();
    }

    /**
     * This empty override makes this use case's checkConditions do nothing.
     */
    @Override
    protected void checkConditions() {

    }
}
