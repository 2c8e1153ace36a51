/*
 * Produces the full cart contents as a list of CartInfo by handing the repository's getCartItems
 * stream to the base class, which also receives the injected executor, scheduler and view helper.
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

public class GetCartListUseCase extends RepositoryUseCase<List<CartInfo>> {

    @Inject
    protected GetCartListUseCase(OrderApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }

    /**
     * Requests every cart item; the checked-only list comes from getCheckedCartItems instead.
     */
    @Override
    protected Observable<List<CartInfo>> buildObservable() {
        return repository.getCartItems();
    }
}
