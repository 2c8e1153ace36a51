/*
 * Fetches one Customer through the CommunityApi by its id. Call setCustomerId before the query is
 * built; the id stays on the instance for later builds.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CustomerQuery extends JarvisInteractor<Customer> {

    String customerId;

    /**
     * Stores the int as its decimal string, so 42 becomes "42", because getCustomer takes the
     * String field. Returns this for chaining.
     */
    public CustomerQuery setCustomerId(int customerId) {
        this.customerId = "" + customerId;
        return this;
    }

    @Inject
    protected CustomerQuery(CommunityApi jarvis, BackgroundExecutor backgroundExecutor, ThreadScheduler scheduler, ViewHelper viewHelper) {
        super(jarvis, backgroundExecutor, scheduler, viewHelper);
    }

    @Override
    protected Observable<Customer> buildObservable() {
        // customerId is null until setCustomerId has run, and in that case null is passed on as it
        // is.
        return jarvis.getCustomer(customerId);
    }
}
