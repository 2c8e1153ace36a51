/*
 * Sends an AuthByPhoneBody to the inherited repository's authByPhone call and exposes its String
 * result as an RxJava Observable. Call setBody before the observable is built, because
 * buildObservable reads the body field only when it runs.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.model.order.AuthByPhoneBody;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AuthByPhoneUseCase extends RepositoryUseCase<String> {
    /**
     * Null until setBody is called, and if it is never set, null is what authByPhone receives.
     */
    private AuthByPhoneBody body;

    @Inject
    protected AuthByPhoneUseCase(OrderApi orderApi,
                                 BackgroundExecutor backgroundExecutor,
                                 ThreadScheduler threadScheduler,
                                 ViewHelper viewHelper) {
        super(orderApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<String> buildObservable() {
        return repository.authByPhone(body);
    }

    /**
     * Returns this, so the body can be set and the use case run in one chained expression.
     */
    public AuthByPhoneUseCase setBody(AuthByPhoneBody body) {
        this.body = body;
        return this;
    }
}
