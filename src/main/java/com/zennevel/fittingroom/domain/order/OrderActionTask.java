/*
 * Sends a cancel-refund request through the order API. The two public fields actionId and
 * actionParam are passed straight to cancelRefund, and the stream emits an EmptyResult.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.model.EmptyResult;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class OrderActionTask extends RepositoryUseCase<EmptyResult> {
    /**
     * Callers assign these fields directly because there are no setters; left unset they are 0 and
     * null, and buildObservable reads whatever values they hold when it runs.
     */
    public int actionId;
    public String actionParam;

    @Inject
    protected OrderActionTask(OrderApi repository, BackgroundExecutor threadExecutor,
                              ThreadScheduler postExecutionThread,
                              ViewHelper viewHelper) {
        super(repository, threadExecutor, postExecutionThread, viewHelper);
    }

    @Override
    protected Observable<EmptyResult> buildObservable() {
        return repository.cancelRefund(actionId, actionParam);
    }
}
