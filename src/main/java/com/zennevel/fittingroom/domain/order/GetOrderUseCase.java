/*
 * Loads one order by its numeric id through the inherited repository's getOrder and emits an
 * OrderSet. Call setOrderId before the observable is built, because buildObservable reads orderId
 * at that time.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.model.order.OrderSet;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetOrderUseCase extends RepositoryUseCase<OrderSet> {

    /**
     * A package-private int that defaults to 0, so an unset id results in getOrder(0). For
     * example, after setOrderId(15), the next build calls getOrder(15).
     */
    int orderId;

    @Inject
    protected GetOrderUseCase(OrderApi orderApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(orderApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    public GetOrderUseCase setOrderId(int orderId) {
        this.orderId = orderId;
        return this;
    }

    @Override
    protected Observable<OrderSet> buildObservable() {
        return repository.getOrder(orderId);
    }
}
