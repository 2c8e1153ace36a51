/*
 * Fetches cart info entries for a list of integer ids from the order repository and emits them as
 * one list. The ids must be set before buildObservable runs; until then the field is null and is
 * passed on unchanged.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.order.CartInfo;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class CartIdsQuery extends RepositoryUseCase<List<CartInfo>> {

    /**
     * Package-private and holds the caller's list reference rather than a copy, so changes the
     * caller makes before buildObservable runs are seen by the request.
     */
    List<Integer> ids;

    /**
     * Returns this for chaining.
     */
    public CartIdsQuery setIds(List<Integer> ids) {
        this.ids = ids;
        return this;
    }

    @Inject
    protected CartIdsQuery(OrderApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<List<CartInfo>> buildObservable() {
        return repository.getCartInfos(ids);
    }
}
