/*
 * Fetches the result of a payment by its payment id. setPayId stores the id, and buildObservable
 * passes it to getPayResult when the stream is built.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.model.PayResult;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PayTask2 extends RepositoryUseCase<PayResult> {
    /**
     * Package-visible and null until setPayId runs; the setter returns this so the id can be set
     * and the task used in one chained expression.
     */
    String payId;

    @Inject
    protected PayTask2(OrderApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread,
                       ViewHelper viewHelper) {
        super(repository, threadExecutor, postExecutionThread, viewHelper);
    }

    public PayTask2 setPayId(String payId) {
        this.payId = payId;
        return this;
    }

    @Override
    protected Observable<PayResult> buildObservable() {
        return repository.getPayResult(payId);
    }
}
