/*
 * Supplies the checked cart items as a CartInfo list by forwarding the repository's
 * getCheckedCartItems stream; it shares its result type with GetCartListUseCase but draws on a
 * different repository call.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.model.order.CartInfo;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetCartSummaryUseCase extends RepositoryUseCase<List<CartInfo>> {

    @Inject
    protected GetCartSummaryUseCase(OrderApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }

    /**
     * Takes no filter argument; which items count as checked is decided by the repository.
     */
    @Override
    protected Observable<List<CartInfo>> buildObservable() {
        return repository.getCheckedCartItems();
    }
}
