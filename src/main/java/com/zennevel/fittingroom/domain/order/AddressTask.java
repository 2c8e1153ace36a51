/*
 * Saves a delivery address through the order API as an RxJava stream. setAddress stores the
 * address and buildObservable reads it, so the setter has to run before the stream is built.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.model.order.Address;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AddressTask extends RepositoryUseCase<Address> {

    /**
     * Null until setAddress runs, and that null is what reaches saveAddress if buildObservable is
     * called first.
     */
    private Address address;

    @Inject
    protected AddressTask(OrderApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread,
                          ViewHelper viewHelper) {
        super(repository, threadExecutor, postExecutionThread, viewHelper);
    }

    @Override
    protected Observable<Address> buildObservable() {
        return repository.saveAddress(address);
    }

    /**
     * Returns this so the call can be chained; calling it again replaces the address used by the
     * next build.
     */
    public AddressTask setAddress(Address address) {
        this.address = address;
        return this;
    }
}
