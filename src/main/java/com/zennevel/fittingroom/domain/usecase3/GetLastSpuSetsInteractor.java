/*
 * Requests the latest SPU sets from CollocationApi with no caller input; the interactor has no
 * fields or setters, so every build sends the same request.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.model.collocation.GetLastSpuSetsResponse;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetLastSpuSetsInteractor extends RepositoryBackedInteractor<GetLastSpuSetsResponse> {

    @Inject
    public GetLastSpuSetsInteractor(CollocationApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<GetLastSpuSetsResponse> buildObservable() {
        // The argument 2 is fixed here; changing the count means editing this line, since nothing
        // else can set it.
        return repository.getLastSpuSets(2);
    }


}
