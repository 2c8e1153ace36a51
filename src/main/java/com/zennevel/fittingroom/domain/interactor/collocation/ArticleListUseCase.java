/*
 * Exposes GetCollocation under this name and adds copy, which gives a fresh instance wired to the
 * same service, executor and post thread.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.CollocationService;

import javax.inject.Inject;

/**
 * One collocation with its items, as GetCollocation reads it.
 */
public class ArticleListUseCase extends GetCollocation {
    @Inject
    public ArticleListUseCase(CollocationService collocationService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(collocationService, interactorExecutor, postInteractionThread);
    }

    /**
     * The new instance is built only from the three collaborators, so nothing else set on this one
     * carries over to it.
     */
    public ArticleListUseCase copy() {
        return new ArticleListUseCase(collocationService, interactorExecutor, postInteractionThread);
    }
}
