/*
 * Sends a VIP payment body to the repository's payVipWithLock call and emits the Gson JsonObject
 * it returns, so the caller has to read the fields it needs. The body is set through setBody, and
 * buildObservable reads the field only when it runs.
 */
package com.zennevel.fittingroom.domain.order;

import com.google.gson.JsonObject;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.order.VipPayWithLockBody;

import io.reactivex.Observable;

import javax.inject.Inject;

public class VipPayWithLockQuery extends RepositoryUseCase<JsonObject> {

    /**
     * Returns this, so the body can be set and the query started in one chain.
     */
    public VipPayWithLockQuery setBody(VipPayWithLockBody body) {
        this.body = body;
        return this;
    }

    /**
     * Package-private and null until setBody is called; payVipWithLock receives whatever value is
     * here at build time.
     */
    VipPayWithLockBody body;

    @Inject
    protected VipPayWithLockQuery(OrderApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<JsonObject> buildObservable() {
        return repository.payVipWithLock(body);
    }
}
