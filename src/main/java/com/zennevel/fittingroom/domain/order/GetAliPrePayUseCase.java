/*
 * Use case for the pre-pay response: it takes no arguments of its own, forwards the injected
 * dependencies to the base class, and supplies the repository's getPrePayResponse stream.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.model.order.GetAliPrePayResponse;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetAliPrePayUseCase extends RepositoryUseCase<GetAliPrePayResponse> {

   @Inject
    protected GetAliPrePayUseCase(OrderApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }

    /**
     * Builds no request data of its own; the stream and any error it carries come straight from
     * the repository.
     */
    @Override
    protected Observable<GetAliPrePayResponse> buildObservable() {
        return repository.getPrePayResponse();
    }

}
