/*
 * Sends a list of cart items to the repository's updateCart call and emits an empty result. The
 * list is set through the chained setter, and buildObservable reads it only when it runs, so the
 * setter has to come first.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.EmptyResult;
import com.zennevel.fittingroom.domain.model.order.CartInfo;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class CartSaveQuery extends RepositoryUseCase<EmptyResult> {

    /**
     * Stores the caller's list reference, not a copy, so edits the caller makes to that list
     * before buildObservable runs reach updateCart. Null until set.
     */
    private List<CartInfo> cartItems;

    @Inject
    protected CartSaveQuery(OrderApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<EmptyResult> buildObservable() {
        return repository.updateCart(cartItems);
    }

    /**
     * Returns this, so the items can be set and the query run in one chain.
     */
    public CartSaveQuery setCartItems(List<CartInfo> cartItems) {
        this.cartItems = cartItems;
        return this;
    }
}
