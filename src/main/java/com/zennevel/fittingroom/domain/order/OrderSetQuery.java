/*
 * Fetches a single OrderSet through the OrderApi held by the RepositoryUseCase superclass. It
 * takes no order id or other input, so every build makes the same getOrderSet call.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.model.order.OrderSet;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class OrderSetQuery extends RepositoryUseCase<OrderSet> {
    /**
     * Protected, so code outside this package cannot call it directly except from a subclass.
     */
    @Inject
    protected OrderSetQuery(OrderApi repository, BackgroundExecutor executor,
                            ThreadScheduler scheduler, ViewHelper viewHelper) {
        super(repository, executor, scheduler, viewHelper);
    }

    @Override
    protected Observable<OrderSet> buildObservable() {
        return repository.getOrderSet();
    }
}
