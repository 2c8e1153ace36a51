/*
 * Emits a token string from the user repository through RepositoryQuery, with no parameters to
 * set.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SessionTokenUseCase extends RepositoryQuery<String> {

    /**
     * The constructor is package-private, so only code in this package can call it directly. The
     * annotation lets the injector build instances.
     */
    @Inject
    SessionTokenUseCase(
            UserApi repository,
            BackgroundExecutor threadExecutor,
            ThreadScheduler postExecutionThread,
            ViewHelper viewHelper) {
        super(repository, threadExecutor, postExecutionThread, viewHelper);
    }

    @Override
    protected Observable<String> buildObservable() {
        return repository.getToken();
    }
}
