/*
 * Loads home-page collocation lists selected by a type and a sort key. setType and setSortKey
 * return this, so both can be chained before execution. buildObservable passes the two strings to
 * getHomePageCollocations exactly as stored.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.home.GetHomePageCollocationsResponse;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetHomePageCollocations extends RepositoryBackedInteractor<List<GetHomePageCollocationsResponse>> {
    /**
     * Both fields start as null. Whatever values they hold when buildObservable runs go to the
     * repository unchanged, with no null or empty check here.
     */
    private String type;
    private String sortKey;

    public GetHomePageCollocations setType(String type) {
        this.type = type;
        return this;
    }

    public GetHomePageCollocations setSortKey(String sortKey) {
        this.sortKey = sortKey;
        return this;
    }

    @Inject
    public GetHomePageCollocations(CollocationApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<List<GetHomePageCollocationsResponse>> buildObservable() {
        return repository.getHomePageCollocations(type, sortKey);
    }
}
