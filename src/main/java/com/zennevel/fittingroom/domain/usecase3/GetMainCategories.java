/*
 * Fetches the main category bundle from the repository. No input is needed, so every build of the
 * stream issues the same request.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.MainCategory;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetMainCategories extends RepositoryBackedInteractor<Bundle<MainCategory>> {

    @Inject
    public GetMainCategories(CollocationApi collocationApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(collocationApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<Bundle<MainCategory>> buildObservable() {
        // Takes no parameters, so repeated executions differ only in what the repository returns.
        return repository.getMainCategories();
    }
}
