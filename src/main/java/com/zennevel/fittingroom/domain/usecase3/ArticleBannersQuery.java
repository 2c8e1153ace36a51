/*
 * Fetches the list of feed article banners. buildObservable returns the stream from getFeedBanners
 * on the jarvis field held by the JarvisInteractor base class, which receives all four constructor
 * arguments unchanged.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.feed.JarvisInteractor;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class ArticleBannersQuery extends JarvisInteractor<List<ArticleBanner>> {

    @Inject
    public ArticleBannersQuery(CommunityApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<List<ArticleBanner>> buildObservable() {
        return jarvis.getFeedBanners();
    }

    /**
     * Left empty because this query takes no inputs that would need checking before the stream is
     * built.
     */
    @Override
    protected void checkConditions() {

    }
}
