/*
 * Fetches one address by id: callers set the id through the chainable setter, and buildObservable
 * passes whatever id is stored at the moment it runs to the repository.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.model.order.Address;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetAddressUseCase  extends RepositoryUseCase<Address> {
    /**
     * Defaults to 0 until setAddressId is called; package-private, so classes in this package can
     * also set it directly.
     */
    int addressId;

    @Override
    protected Observable buildObservable() {
        return repository.getAddress(addressId);
    }

    public GetAddressUseCase setAddressId(int addressId) {
        this.addressId = addressId;
        return this;
    }

    @Inject
    protected GetAddressUseCase(OrderApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }
}
