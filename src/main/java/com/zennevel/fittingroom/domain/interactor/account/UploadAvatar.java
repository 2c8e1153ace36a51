/*
 * Interactor that passes a Customer and a path string to accountService.uploadAvatar and emits the
 * String the service returns. Both inputs are set by chainable setters before the Observable is
 * built.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.service.AccountService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UploadAvatar extends AccountInteractor<String> {
    /**
     * Both start null; with checkConditions empty, nothing here stops a missing customer or path
     * from being passed to the service.
     */
    private String path;
    private Customer customer;

    @Inject
    public UploadAvatar(AccountService accountService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(accountService, interactorExecutor, postInteractionThread);
    }

    @Override
    protected Observable<String> buildObservable() {
        return accountService.uploadAvatar(customer, path);
    }

    @Override
    protected void checkConditions() {
    }

    /**
     * Returns this so setPath and setCustomer can be chained in either order.
     */
    public UploadAvatar setPath(String path) {
        this.path = path;
        return this;
    }

    public UploadAvatar setCustomer(Customer customer){
        this.customer = customer;
        return this;
    }
}
