/*
 * Fetches the default Address through the OrderApi held by its RepositoryUseCase superclass. It
 * takes no parameters, so every build makes the same getDefaultAddress call.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.model.order.Address;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.usecase2.UserDetailInfoQuery;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AddressQuery extends RepositoryUseCase<Address> {

    /**
     * The OrderApi reaches buildObservable through the inherited repository field.
     */
    @Inject
    protected AddressQuery(OrderApi repository, BackgroundExecutor executor,
                           ThreadScheduler scheduler, GetAddressListUseCase getAddressListUseCase, UserDetailInfoQuery userDetailInfoQuery, ViewHelper viewHelper) {
        super(repository, executor, scheduler, viewHelper);
    }

    @Override
    protected Observable<Address> buildObservable() {
        return repository.getDefaultAddress();
    }
}
