/*
 * Fetches the list of collocation SKUs from the inherited repository with no parameters, and
 * replaces the inherited condition check with an empty one.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetCollocationSkuListUseCase extends RepositoryBackedInteractor<List<CollocationSku>> {

    @Inject
    public GetCollocationSkuListUseCase(CollocationApi api, BackgroundExecutor backgroundExecutor, ThreadScheduler scheduler,
                                        ViewHelper viewHelper) {
        super(api, backgroundExecutor, scheduler, viewHelper);
    }

    @Override
    protected Observable<List<CollocationSku>> buildObservable() {
        return repository.getCollocationSkus();
    }

    /**
     * The empty body replaces whatever the inherited checkConditions would do, so this use case
     * adds no precondition of its own; it has no fields to validate.
     */
    @Override
    protected void checkConditions() {

    }
}
