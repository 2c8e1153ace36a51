/*
 * Fetches a DepositRefundResponseBody through the inherited repository's getDepositRefund and
 * wraps it in an Observable. It is the only use case here with no setters and no request state, so
 * it can be built and run without any prior configuration.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.model.order.DepositRefundResponseBody;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetDepositRefundUseCase extends RepositoryUseCase<DepositRefundResponseBody> {

    @Inject
    protected GetDepositRefundUseCase(OrderApi orderApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(orderApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<DepositRefundResponseBody> buildObservable() {
        return repository.getDepositRefund();
    }
}
