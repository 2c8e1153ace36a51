/*
 * Files a return for one order by passing its id and an OrderReturnReasons to the inherited
 * repository's applyReturn, then emits the resulting OrderSet. Both setters are chainable, and
 * either can run first, as long as both run before buildObservable reads the fields.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.model.order.OrderReturnReasons;
import com.zennevel.fittingroom.domain.model.order.OrderSet;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ReturnOrderUseCase extends RepositoryUseCase<OrderSet> {
    /**
     * Both fields are package-private and read only in buildObservable. If their setters are
     * skipped, orderId defaults to 0 and returnReasons to null.
     */
    int orderId;
    OrderReturnReasons returnReasons;

    public ReturnOrderUseCase setOrderId(int orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * For example, setOrderId(7).setReturnReasons(reasons) fills both fields in one expression
     * before the use case runs.
     */
    public ReturnOrderUseCase setReturnReasons(OrderReturnReasons returnReasons) {
        this.returnReasons = returnReasons;
        return this;
    }

    @Inject
    protected ReturnOrderUseCase(OrderApi orderApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(orderApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<OrderSet> buildObservable() {
        return repository.applyReturn(orderId, returnReasons);
    }

}
