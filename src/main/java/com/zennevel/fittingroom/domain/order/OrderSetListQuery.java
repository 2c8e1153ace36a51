/*
 * Fetches the list of OrderSet entries through the OrderApi held by the RepositoryUseCase
 * superclass. It takes no parameters, so every build makes the same getOrders call.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.model.order.OrderSet;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class OrderSetListQuery extends RepositoryUseCase<List<OrderSet>> {
    /**
     * Protected, so code outside this package cannot call it directly except from a subclass.
     */
    @Inject
    protected OrderSetListQuery(OrderApi repository, BackgroundExecutor executor,
                                ThreadScheduler scheduler, ViewHelper viewHelper) {
        super(repository, executor, scheduler, viewHelper);
    }

    @Override
    protected Observable<List<OrderSet>> buildObservable() {
        return repository.getOrders();
    }
}
