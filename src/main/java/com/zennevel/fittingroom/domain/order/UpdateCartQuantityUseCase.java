/*
 * Sends a list of CartBody items together with an int count to the inherited repository's
 * addToCartWithType and emits an EmptyResult. Both values are read when buildObservable runs, so
 * setCount and setCartItems must come first, in either order.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.model.EmptyResult;
import com.zennevel.fittingroom.domain.model.order.CartBody;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class UpdateCartQuantityUseCase extends RepositoryUseCase<EmptyResult>{

    /**
     * Defaults to 0 when setCount is never called, and 0 is then passed to addToCartWithType.
     */
    private int count;
    /**
     * Holds the caller's list itself, not a copy, and is null if setCartItems is skipped.
     */
    private List<CartBody> cartItems;


    @Inject
    protected UpdateCartQuantityUseCase(OrderApi orderApi,
                                        BackgroundExecutor backgroundExecutor,
                                        ThreadScheduler threadScheduler,
                                        ViewHelper viewHelper) {
        super(orderApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<EmptyResult> buildObservable() {
        return repository.addToCartWithType(cartItems, count);
    }

    /**
     * Returns this, so it chains with setCartItems, for example setCount(2).setCartItems(items).
     */
    public UpdateCartQuantityUseCase setCount(int count) {
        this.count = count;
        return this;
    }

    public UpdateCartQuantityUseCase setCartItems(List<CartBody> cartItems) {
        this.cartItems = cartItems;
        return this;
    }
}
