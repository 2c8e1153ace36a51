/*
 * Loads the VIP ticket list from the order API. The task takes no input and holds no fields of its
 * own, so one instance can build the same request any number of times. buildObservable just
 * returns the repository's getVipTicketsList stream.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.model.coupon.GetVIPTicketsResponse;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetVipTicketsTask extends RepositoryUseCase<GetVIPTicketsResponse> {

    @Inject
    protected GetVipTicketsTask(OrderApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper viewHelper) {
        super(repository, threadExecutor, postExecutionThread, viewHelper);
    }

    @Override
    protected Observable<GetVIPTicketsResponse> buildObservable() {
        return repository.getVipTicketsList();
    }
}
