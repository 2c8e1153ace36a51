/*
 * Calls OrderApi.cancelOrder with the public amount field and yields an Observable of EmptyResult.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.model.EmptyResult;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class EmptyResultQuery extends RepositoryUseCase<EmptyResult> {

    /**
     * Assign this directly before the query runs. It stays 0 if never assigned, and it is read
     * only when buildObservable is called.
     */
    public int amount;

    @Inject
    protected EmptyResultQuery(OrderApi repository, BackgroundExecutor executor, ThreadScheduler scheduler, ViewHelper viewHelper) {
        super(repository, executor, scheduler, viewHelper);
    }

    @Override
    protected Observable<EmptyResult> buildObservable() {
        return repository.cancelOrder(amount);
    }
}
