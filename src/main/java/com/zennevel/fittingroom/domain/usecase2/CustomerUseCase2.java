/*
 * Emits the customer profile from the user repository through the RepositoryQuery base, with no
 * parameters to set before use.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CustomerUseCase2 extends RepositoryQuery<Customer> {

    @Inject
    public CustomerUseCase2(UserApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper viewHelper) {
        super(repository, threadExecutor, postExecutionThread, viewHelper);
    }

    @Override
    protected Observable<Customer> buildObservable() {
        // The repository is called each time this method runs, and this class caches nothing.
        return repository.getCustomerProfile();
    }

    /**
     * This override is empty, so calling checkConditions on this use case does nothing, whatever
     * the base class version would check.
     */
    @Override
    protected void checkConditions() {
        // no preconditions to check
    }
}
