/*
 * Passes the set address to the repository's deleteAddress call and emits an empty result. The
 * address has to be set with the chained setter before buildObservable runs, because the field is
 * read only at that point.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.EmptyResult;
import com.zennevel.fittingroom.domain.model.order.Address;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AddressUpdateQuery extends RepositoryUseCase<EmptyResult> {

    /**
     * Null until setAddress is called; deleteAddress receives whatever value is here when
     * buildObservable runs.
     */
    private Address address;

    @Inject
    protected AddressUpdateQuery(OrderApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<EmptyResult> buildObservable() {
        return repository.deleteAddress(address);
    }

    /**
     * Returns this, so a caller can chain the setter straight into running the query.
     */
    public AddressUpdateQuery setAddress(Address address) {
        this.address = address;
        return this;
    }
}
