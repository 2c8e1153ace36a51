/*
 * Abstract base for use cases that read from the CollocationApi. It keeps the repository in a
 * protected field for subclasses and forwards the executor, scheduler and view helper to
 * BaseUseCase.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.BaseUseCase;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

public abstract class RepositoryQuery<T> extends BaseUseCase<T> {

    /**
     * Protected and not final, so subclasses read it directly and could replace it.
     */
    protected CollocationApi repository;

    public RepositoryQuery(CollocationApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(backgroundExecutor, threadScheduler, viewHelper);
        this.repository = repository;
    }
}
