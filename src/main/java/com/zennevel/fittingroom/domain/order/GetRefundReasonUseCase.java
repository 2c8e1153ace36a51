/*
 * Provides the refund reason as a String by handing the repository's getRefundReason stream to the
 * base class, which receives all four injected dependencies.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetRefundReasonUseCase extends RepositoryUseCase<String> {

    @Inject
    protected GetRefundReasonUseCase(OrderApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }

    /**
     * Has no parameters of its own, so every build issues the same repository call.
     */
    @Override
    protected Observable<String> buildObservable() {
        return repository.getRefundReason();
    }
}
