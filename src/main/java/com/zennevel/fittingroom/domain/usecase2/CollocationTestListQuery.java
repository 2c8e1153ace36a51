/*
 * Loads the list of collocation tests from UserApi. RepositoryQuery holds the repository and
 * forwards the executor, scheduler and helper to the base use case. Its package-private
 * constructor means outside code obtains it through injection or CollocationTestListQueryFactory.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.model.collocation.CollocationTest;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class CollocationTestListQuery extends RepositoryQuery<List<CollocationTest>> {

    @Inject
    CollocationTestListQuery(UserApi userApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(userApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<List<CollocationTest>> buildObservable() {
        // No arguments are passed, so every build of this query requests the same repository
        // stream.
        return repository.getCollocationTests();
    }
}
