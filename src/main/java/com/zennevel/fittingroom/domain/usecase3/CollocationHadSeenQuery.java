/*
 * Fetches the list of collocations already marked as seen from the CollocationApi repository. The
 * query takes no parameters, so buildObservable just returns the repository's stream. The
 * executor, scheduler and view helper go straight to RepositoryBackedInteractor.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.CollocationHadSeen;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class CollocationHadSeenQuery extends RepositoryBackedInteractor<List<CollocationHadSeen>> {

    @Inject
    public CollocationHadSeenQuery(CollocationApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<List<CollocationHadSeen>> buildObservable() {
        return repository.getSeenCollocations();
    }
}
