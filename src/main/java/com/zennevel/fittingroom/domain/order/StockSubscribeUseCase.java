/*
 * Builds a StockSubscribeNotification from productIds and the subscribe flag, passes it to the
 * inherited repository's subscribeStock, and emits a Gson JsonArray. The notification is created
 * anew each time buildObservable runs, from whatever the fields hold then.
 */
package com.zennevel.fittingroom.domain.order;

import com.google.gson.JsonArray;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.model.notification.StockSubscribeNotification;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class StockSubscribeUseCase extends RepositoryUseCase<JsonArray> {
    private Integer[] productIds;
    /**
     * Defaults to false, so unless setSubscribe(true) is called, the notification is built with
     * subscribe false.
     */
    private boolean subscribe;

    public StockSubscribeUseCase setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
        return this;
    }

    /**
     * Keeps the caller's array by reference, so edits to it made before the observable is built
     * are included.
     */
    public StockSubscribeUseCase setProductIds(Integer[] productIds) {
        this.productIds = productIds;
        return this;
    }

    public StockSubscribeUseCase setProductId(int productId) {
        // Replaces any earlier ids with a one-element array. For example, setProductId(42) gives
        // {42}, and a later setProductIds call overwrites it again.
        this.productIds = new Integer[]{productId};
        return this;
    }

    @Inject
    protected StockSubscribeUseCase(OrderApi orderApi,
                                    BackgroundExecutor backgroundExecutor,
                                    ThreadScheduler threadScheduler,
                                    ViewHelper viewHelper) {
        super(orderApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<JsonArray> buildObservable() {
        return repository.subscribeStock(new StockSubscribeNotification(productIds, subscribe));
    }
}
