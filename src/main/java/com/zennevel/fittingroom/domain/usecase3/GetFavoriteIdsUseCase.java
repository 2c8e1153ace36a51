/*
 * Fetches the ids of collected collocations as a list of integers through the inherited
 * repository. With no parameters to set, an instance can run without any setup call, and each
 * build repeats the same request.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetFavoriteIdsUseCase extends RepositoryBackedInteractor<List<Integer>> {

    @Inject
    public GetFavoriteIdsUseCase(CollocationApi api, BackgroundExecutor backgroundExecutor, ThreadScheduler scheduler,
                                 ViewHelper viewHelper) {
        super(api, backgroundExecutor, scheduler, viewHelper);
    }

    @Override
    protected Observable<List<Integer>> buildObservable() {
        return repository.getCollectedCollocationIds();
    }
}
