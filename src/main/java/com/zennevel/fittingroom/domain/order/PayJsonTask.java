/*
 * Queries the payment state of one order and emits the raw Gson JsonObject returned by the order
 * API. setOrderId stores the order id, and buildObservable passes it to queryOrderPayment.
 */
package com.zennevel.fittingroom.domain.order;

import com.google.gson.JsonObject;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PayJsonTask extends RepositoryUseCase<JsonObject> {
    /**
     * Null until setOrderId runs; the setter accepts null or empty strings unchanged, so a real id
     * has to be set before the stream is built.
     */
    private String orderId;

    @Inject
    protected PayJsonTask(OrderApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread,
                          ViewHelper viewHelper) {
        super(repository, threadExecutor, postExecutionThread, viewHelper);
    }

    @Override
    protected Observable<JsonObject> buildObservable() {
        return repository.queryOrderPayment(orderId);
    }

    public PayJsonTask setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }
}
