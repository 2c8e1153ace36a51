package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Interactor that sends count to jarvis.deleteArticle, which takes the article out of the favourites:
 * the article pages take back a like with it. Count stays 0 until setCount is called.
 */
public class ProductCount extends JarvisInteractor<Void> {
    private int count;

    @Inject
    public ProductCount(CommunityApi jarvis, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(jarvis, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<Void> buildObservable() {
        return jarvis.deleteArticle(count);
    }

    /**
     * Left empty, so no precondition is checked before the observable is built, even when count is
     * zero.
     */
    @Override
    protected void checkConditions() {
    }

    public ProductCount setCount(int count) {
        this.count = count;
        return this;
    }

}
