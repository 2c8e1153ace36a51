/*
 * Passes a list of CartBody items to the inherited repository's addToCart and emits an
 * EmptyResult. Unlike UpdateCartQuantityUseCase, it sends no count.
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

public class UpdateCartUseCase extends RepositoryUseCase<EmptyResult>{

    /**
     * Held by reference and read only when buildObservable runs, so changes the caller makes to
     * the list before then are included. It is null if setCartItems was never called.
     */
    private List<CartBody> cartItems;

    @Inject
    protected UpdateCartUseCase(OrderApi orderApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(orderApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    public UpdateCartUseCase setCartItems(List<CartBody> cartItems) {
        this.cartItems = cartItems;
        return this;
    }

    @Override
    protected Observable<EmptyResult> buildObservable() {
        return repository.addToCart(cartItems);
    }
}
