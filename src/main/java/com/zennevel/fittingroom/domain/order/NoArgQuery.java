/*
 * Builds its observable from the repository's clearCart call and emits an empty result. It has no
 * parameters, so an instance can be used as soon as it is injected, with no setter calls first.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.EmptyResult;

import io.reactivex.Observable;

import javax.inject.Inject;

public class NoArgQuery extends RepositoryUseCase<EmptyResult> {


    @Inject
    protected NoArgQuery(OrderApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<EmptyResult> buildObservable() {
        // Nothing on the instance is read here, so building the observable again repeats the same
        // call.
        return repository.clearCart();
    }
}
