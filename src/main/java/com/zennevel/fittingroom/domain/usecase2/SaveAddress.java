/*
 * Passes a stored Address to saveAddress and exposes the outcome as an EmptyResult
 * RepositoryQuery; setAddress has to run before the observable is built.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.model.EmptyResult;
import com.zennevel.fittingroom.domain.model.order.Address;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SaveAddress extends RepositoryQuery<EmptyResult>{

    /**
     * Held by reference, so edits to the caller's Address made before buildObservable runs reach
     * saveAddress.
     */
    private Address address;


    /**
     * Package-private constructor: instances come from injection or from code in this package.
     */
    @Inject
    SaveAddress(UserApi userApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(userApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<EmptyResult> buildObservable() {
        return repository.saveAddress(address);
    }

    public SaveAddress setAddress(Address address) {
        this.address = address;
        return this;
    }
}
