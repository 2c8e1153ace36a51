/*
 * Abstract base for the outfit use cases, adding one OutfitApi to the dependencies that
 * BaseUseCase takes.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.BaseUseCase;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

public abstract class FitoutUseCase<T> extends BaseUseCase<T> {
    /**
     * Package-private and not final, so subclasses read it in buildObservable() and pass it on in
     * their copy() methods.
     */
    OutfitApi repository;

    FitoutUseCase(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(interactorExecutor, postInteractionThread, viewHelper);
        this.repository = repository;
    }
}
