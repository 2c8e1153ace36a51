/*
 * Sends a like for one article id through the community API and yields an EmptyResult; callers set
 * the id with setId before the request is built.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.model.EmptyResult;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 只需要设置id,返回对象是一个空对象.
 */

public class EmptyResultInteractor extends JarvisInteractor<EmptyResult> {

    /**
     * An int field, so it is 0 until setId runs, and buildObservable would then send 0.
     */
    private int mId;

    @Inject
    public EmptyResultInteractor(CommunityApi jarvis, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(jarvis, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<EmptyResult> buildObservable() {
        return jarvis.likeArticle(mId);
    }

    public EmptyResultInteractor setId(int id) {
        this.mId = id;
        return this;
    }
}
