/*
 * Use case returning the VIP ticket response: the injected dependencies go to the base class, and
 * buildObservable passes on the repository's getVipTickets stream.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.model.coupon.GetVIPTicketsResponse;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetVipTicketsUseCase extends RepositoryUseCase<GetVIPTicketsResponse> {

    @Inject
    protected GetVipTicketsUseCase(OrderApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }

    /**
     * Requires no arguments; the GetVIPTicketsResponse and any error arrive directly from the
     * repository stream.
     */
    @Override
    protected Observable<GetVIPTicketsResponse> buildObservable() {

        return repository.getVipTickets();
    }
}
