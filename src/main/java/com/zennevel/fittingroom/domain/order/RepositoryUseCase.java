/*
 * Serves as the base for the order use cases. It keeps the OrderApi that subclasses call in
 * buildObservable and hands the executor, scheduler and view helper on to BaseUseCase.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.BaseUseCase;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

public abstract class RepositoryUseCase<T> extends BaseUseCase<T> {
    /**
     * Set once in the constructor and read by each subclass shown here; it is protected and not
     * final, so a subclass could replace it.
     */
    protected OrderApi repository;

    protected RepositoryUseCase(OrderApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper viewHelper) {
        super(threadExecutor, postExecutionThread, viewHelper);
        this.repository = repository;
    }
}
