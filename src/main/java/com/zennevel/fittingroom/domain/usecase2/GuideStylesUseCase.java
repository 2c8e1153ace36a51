/*
 * Emits the guide styles response from the user repository through RepositoryQuery. It takes no
 * parameters, so an injected instance can be used at once.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.model.account.GetGuideStylesResponse;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GuideStylesUseCase extends RepositoryQuery<GetGuideStylesResponse> {

    @Inject
    public GuideStylesUseCase(UserApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper viewHelper) {
        super(repository, threadExecutor, postExecutionThread, viewHelper);
    }

    @Override
    protected Observable<GetGuideStylesResponse> buildObservable() {
        // The repository call is made each time this method runs, and no state of this class feeds
        // into it.
        return repository.getGuideStyles();
    }

    /**
     * This override is empty, so calling checkConditions here has no effect, whatever the base
     * class version checks.
     */
    @Override
    protected void checkConditions() {
        // no preconditions to check
    }
}
