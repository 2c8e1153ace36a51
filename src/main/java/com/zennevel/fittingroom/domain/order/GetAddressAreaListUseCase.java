/*
 * Wraps the order repository's address-area request in a use case: the four injected dependencies
 * go straight to the base class, and buildObservable contributes only the stream to run.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.model.order.AddressAreaList;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetAddressAreaListUseCase extends RepositoryUseCase<AddressAreaList> {

    @Inject
    protected GetAddressAreaListUseCase(OrderApi repository, BackgroundExecutor backgroundExecutor,
                                        ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }

    /**
     * Takes no input, so every build returns the same repository call's stream, with its results
     * or errors passed through unchanged.
     */
    @Override
    protected Observable<AddressAreaList> buildObservable() {
        return repository.getAddressAreas();
    }
}
