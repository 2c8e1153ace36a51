/*
 * Emits the order tip text as a String by delegating to the repository's getOrderTip stream after
 * passing its dependencies to the base class.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetOrderTipUseCase extends RepositoryUseCase<String> {

    @Inject
    protected GetOrderTipUseCase(OrderApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }

    /**
     * Returns the stream as is; no formatting or fallback text is applied here.
     */
    @Override
    protected Observable<String> buildObservable() {
        return repository.getOrderTip();
    }
}
