/*
 * Fetches the home banner list through the CommunityApi held by the JarvisInteractor superclass.
 * It takes no parameters, so an instance needs no setup before buildObservable runs.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.feed.JarvisInteractor;
import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class ArticleBannerListUseCase extends JarvisInteractor<List<ArticleBanner>>{

    @Inject
    public ArticleBannerListUseCase(CommunityApi jarvis, BackgroundExecutor interactorExecutor, ThreadScheduler postRxThread, ViewHelper viewHelper) {
        super(jarvis, interactorExecutor, postRxThread, viewHelper);
    }

    @Override
    protected Observable<List<ArticleBanner>> buildObservable() {
        // Each call returns a new getHomeBanners observable from the superclass's jarvis field.
        return jarvis.getHomeBanners();
    }

    /**
     * The empty body adds no precondition for this use case.
     */
    @Override
    protected void checkConditions() {

    }
}
