/*
 * Runs the pre-payment lookup for an order with the force flag off, passing the pay body stored by
 * setPayBody and a fixed false to preGetOrderPay.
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

public class PreGetOrderPayTask extends RepositoryUseCase<PreGetOrderPayEntity> {

    private OrderPayBody payBody;

    public PreGetOrderPayTask setPayBody(OrderPayBody payBody) {
        this.payBody = payBody;
        return this;
    }

    /**
     * Unlike every other task constructor in this package, this one is public, so code outside the
     * package can build the task without the factory.
     */
    @Inject
    public PreGetOrderPayTask(OrderApi orderApi, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper viewHelper) {
        super(orderApi, threadExecutor, postExecutionThread, viewHelper);
    }

    @Override
    protected Observable<PreGetOrderPayEntity> buildObservable() {
        // The false flag is the only difference from PreGetOrderPayForcedTask, which sends true
        // for the same body.
        return repository.preGetOrderPay(payBody, false);
    }
}
