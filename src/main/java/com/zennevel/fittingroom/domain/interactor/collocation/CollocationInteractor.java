/*
 * Shared base for the collocation interactors: it holds the CollocationService that their
 * buildObservable methods call, and it passes the executor and post-interaction thread up to
 * Interactor.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.interactor.Interactor;
import com.zennevel.fittingroom.domain.service.CollocationService;

public abstract class CollocationInteractor<T> extends Interactor<T> {

    /**
     * Protected and not final so subclasses, including their clone methods, can reuse the same
     * service instance.
     */
    protected CollocationService collocationService;

    public CollocationInteractor(CollocationService collocationService,
                                 InteractorExecutor interactorExecutor,
                                 PostInteractionThread postInteractionThread) {
        super(interactorExecutor, postInteractionThread);
        this.collocationService = collocationService;
    }
}
