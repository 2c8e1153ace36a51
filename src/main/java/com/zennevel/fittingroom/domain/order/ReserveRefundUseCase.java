/*
 * Submits an OrderRefundReservation through the inherited repository's reserveRefund and emits an
 * EmptyResult rather than order data. setReservation must be called before buildObservable, which
 * reads the field only when it runs.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.model.EmptyResult;
import com.zennevel.fittingroom.domain.model.order.OrderRefundReservation;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ReserveRefundUseCase extends RepositoryUseCase<EmptyResult>{

    /**
     * Null until setReservation is called, and a null reservation is passed to reserveRefund as it
     * is.
     */
    private OrderRefundReservation reservation;

    @Inject
    protected ReserveRefundUseCase(OrderApi orderApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(orderApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<EmptyResult> buildObservable() {
        return repository.reserveRefund(reservation);
    }

    /**
     * Returns this, so the reservation can be set and the use case run in one chained expression.
     */
    public ReserveRefundUseCase setReservation(OrderRefundReservation reservation) {
        this.reservation = reservation;
        return this;
    }
}
