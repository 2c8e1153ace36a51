/*
 * Fetches the details of one cart by its id through the order API. setCartId stores the id, and
 * buildObservable reads it when called and returns the repository's stream unchanged.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.model.order.CartInfo;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CartInfoTask extends RepositoryUseCase<CartInfo>{

    /**
     * Defaults to 0 when setCartId is never called, so getCartInfo is then asked for cart 0; the
     * setter does no range check, so negative ids pass through too.
     */
    private int cartId;

    @Inject
    protected CartInfoTask(OrderApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread,
                                ViewHelper viewHelper) {
        super(repository, threadExecutor, postExecutionThread, viewHelper);
    }

    @Override
    protected Observable<CartInfo> buildObservable() {
        return repository.getCartInfo(cartId);
    }

    public CartInfoTask setCartId(int cartId) {
        this.cartId = cartId;
        return this;
    }
}
