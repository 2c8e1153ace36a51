/*
 * Abstract base for the interactors in this package: it keeps the CollocationApi that subclasses
 * query in buildObservable and hands the executor, scheduler and view helper on to BaseUseCase.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.BaseUseCase;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

public abstract class RepositoryBackedInteractor<T> extends BaseUseCase<T> {

    /**
     * The data repository for this interactor.
     */
    protected CollocationApi repository;


    /**
     * Stores the repository after the base constructor runs; the field is protected and not final,
     * so subclasses read it directly and the copy methods pass it to new instances.
     */
    public RepositoryBackedInteractor(CollocationApi repository,
                                      BackgroundExecutor interactorExecutor,
                                      ThreadScheduler postInteractionThread,
                                      ViewHelper viewHelper) {
        super(interactorExecutor, postInteractionThread, viewHelper);
        this.repository = repository;
    }


}
