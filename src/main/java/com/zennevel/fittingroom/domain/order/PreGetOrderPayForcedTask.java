/*
 * Runs the pre-payment lookup for an order with the force flag on. It calls preGetOrderPay with
 * the stored pay body and a fixed true, which is all that sets it apart from PreGetOrderPayTask,
 * which passes false for the same body.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.model.order.OrderPayBody;
import com.zennevel.fittingroom.domain.model.order.PreGetOrderPayEntity;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PreGetOrderPayForcedTask extends RepositoryUseCase<PreGetOrderPayEntity> {

    /**
     * Set through the chained setPayBody before the stream is built; otherwise null is passed to
     * preGetOrderPay.
     */
    private OrderPayBody payBody;

    public PreGetOrderPayForcedTask setPayBody(OrderPayBody payBody) {
        this.payBody = payBody;
        return this;
    }

    @Inject
    protected PreGetOrderPayForcedTask(OrderApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper viewHelper) {
        super(repository, threadExecutor, postExecutionThread, viewHelper);
    }

    @Override
    protected Observable<PreGetOrderPayEntity> buildObservable() {
        return repository.preGetOrderPay(payBody, true);
    }
}
