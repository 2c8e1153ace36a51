/*
 * Fetches the search metadata response from the CollocationApi repository. The query has no
 * inputs, so buildObservable returns the repository's getSearchMeta stream unchanged. The other
 * three constructor arguments are handed to RepositoryBackedInteractor.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.chooseclothes.SearchMetaResponse;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SearchMetaQuery extends RepositoryBackedInteractor<SearchMetaResponse> {

    @Inject
    public SearchMetaQuery(CollocationApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<SearchMetaResponse> buildObservable() {
        return repository.getSearchMeta();
    }
}
