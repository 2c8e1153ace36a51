/*
 * Sends an authorization request through the order API. setAuthBody stores the request body, and
 * buildObservable passes it to authZhima, emitting a ZMAuthResult.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.model.order.ZMAuthBody;
import com.zennevel.fittingroom.domain.model.order.ZMAuthResult;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ZmAuthTask extends RepositoryUseCase<ZMAuthResult> {
    /**
     * Null until setAuthBody runs; the setter returns this, so setting the body and starting the
     * task can be chained in one expression.
     */
    private ZMAuthBody authBody;

    @Inject
    protected ZmAuthTask(OrderApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread,
                         ViewHelper viewHelper) {
        super(repository, threadExecutor, postExecutionThread, viewHelper);
    }

    @Override
    protected Observable<ZMAuthResult> buildObservable() {
        return repository.authZhima(authBody);
    }

    public ZmAuthTask setAuthBody(ZMAuthBody authBody) {
        this.authBody = authBody;
        return this;
    }
}
