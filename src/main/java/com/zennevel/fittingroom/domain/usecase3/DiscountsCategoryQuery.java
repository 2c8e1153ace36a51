/*
 * Fetches the discount category listing from the inherited repository with no parameters. It holds
 * no state, so nothing needs to be set before buildObservable runs.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.collocation.GetDiscountsCategoryResponse;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DiscountsCategoryQuery extends RepositoryBackedInteractor<GetDiscountsCategoryResponse> {

    @Inject
    public DiscountsCategoryQuery(CollocationApi collocationApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(collocationApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<GetDiscountsCategoryResponse> buildObservable() {
        // Passes the repository stream through unchanged.
        return repository.getDiscountCategories();
    }
}
