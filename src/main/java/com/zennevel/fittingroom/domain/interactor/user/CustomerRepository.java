/*
 * Fetches one customer's public profile. The id is stored by getCustomer, which despite its name
 * makes no request and returns this, and buildObservable then builds the CommunityApi request from
 * it; the api is held here because BaseUseCase receives only the executor, scheduler and view
 * helper.
 */
package com.zennevel.fittingroom.domain.interactor.user;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.BaseUseCase;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * A customer's public profile, for the author pages.
 */
public class CustomerRepository extends BaseUseCase<Customer> {
    private CommunityApi repository;
    private int customerId;

    @Inject
    public CustomerRepository(CommunityApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(backgroundExecutor, threadScheduler, viewHelper);
        this.repository = repository;
    }

    /**
     * Only stores the id; call this before the use case runs, or the request uses the default 0.
     */
    public CustomerRepository getCustomer(int customerId) {
        this.customerId = customerId;
        return this;
    }

    @Override
    protected Observable<Customer> buildObservable() {
        // The api takes the id as text, so String.valueOf turns, say, 42 into "42"; an unset id
        // becomes "0".
        return repository.getCustomer(String.valueOf(customerId));
    }
}
