/*
 * Searches home-page items by keyword. setKeyword stores the term, and buildObservable passes it
 * as the middle argument of getHomePageItems. The first and third arguments are fixed literals, so
 * the keyword is the only part of the request a caller can vary.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.home.GetHomePageItemsResponse;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetHomePageItems extends RepositoryBackedInteractor<GetHomePageItemsResponse> {
    @Inject
    public GetHomePageItems(CollocationApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    /**
     * Initialised to a non-null String so an instance used without setKeyword still passes a
     * String rather than null. Calling setKeyword(null) would override that.
     */
    String keyword = "";

    public GetHomePageItems setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    @Override
    protected Observable<GetHomePageItemsResponse> buildObservable() {
        return repository.getHomePageItems("", keyword, "");
    }
}
