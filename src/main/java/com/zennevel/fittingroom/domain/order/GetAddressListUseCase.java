/*
 * Use case that yields the saved address list: the constructor forwards its four injected
 * dependencies to the base class, and buildObservable hands over the repository's address-list
 * stream.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.model.order.Address;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetAddressListUseCase extends RepositoryUseCase<List<Address>> {

    @Inject
    protected GetAddressListUseCase(OrderApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }

    /**
     * Needs no parameters, so each build returns the repository's getAddresses stream without
     * changes.
     */
    @Override
    protected Observable<List<Address>> buildObservable() {
        return repository.getAddresses();
    }
}
