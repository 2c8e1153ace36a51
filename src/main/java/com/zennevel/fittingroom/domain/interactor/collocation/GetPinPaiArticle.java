/*
 * Use case that emits a list of ArticleBanner from jarvis.getPinPaiArticle(). It needs no input,
 * so buildObservable uses no fields, and checkConditions is overridden to do nothing.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.interactor.jarvis.JarvisInteractor;
import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;
import com.zennevel.fittingroom.domain.service.Jarvis;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetPinPaiArticle extends JarvisInteractor<List<ArticleBanner>> {

    @Inject
    public GetPinPaiArticle(Jarvis jarvis, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(jarvis, interactorExecutor, postInteractionThread);
    }

    /**
     * Returns the Jarvis Observable as is, with no mapping.
     */
    @Override
    protected Observable<List<ArticleBanner>> buildObservable() {
        return jarvis.getPinPaiArticle();
    }

    /**
     * Empty, so this use case has no precondition to check before it is built.
     */
    @Override
    protected void checkConditions() {

    }

}
