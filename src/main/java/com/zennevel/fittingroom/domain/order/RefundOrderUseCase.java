/*
 * Applies a refund to one order by passing an order id and an OrderRefundSet to the inherited
 * repository's applyRefund, then emits the resulting OrderSet. Both setters should run before
 * buildObservable, which reads the two fields at that time. The order of the two setter calls does
 * not matter.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.model.order.OrderRefundSet;
import com.zennevel.fittingroom.domain.model.order.OrderSet;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RefundOrderUseCase extends RepositoryUseCase<OrderSet> {

    /**
     * Like setRefundSet, it returns this, so the calls can be chained, for example
     * setOrderId(3).setRefundSet(set).
     */
    public RefundOrderUseCase setOrderId(int orderId) {
        this.orderId = orderId;
        return this;
    }

    public RefundOrderUseCase setRefundSet(OrderRefundSet refundSet) {
        this.refundSet = refundSet;
        return this;
    }

    /**
     * Declared after the setters that assign it, which Java allows. If the setters are skipped,
     * orderId defaults to 0 and refundSet to null.
     */
    int orderId;
    OrderRefundSet refundSet;

    @Inject
    protected RefundOrderUseCase(OrderApi orderApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(orderApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<OrderSet> buildObservable() {
        return repository.applyRefund(orderId, refundSet);
    }

}
