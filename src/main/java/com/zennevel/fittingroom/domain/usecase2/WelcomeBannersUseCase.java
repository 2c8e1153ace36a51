/*
 * Emits welcome banners from the user repository through RepositoryQuery, and needs no inputs
 * before it runs.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.model.welcome.WelcomeBanners;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class WelcomeBannersUseCase extends RepositoryQuery<WelcomeBanners> {

    /**
     * All four dependencies go straight to the base constructor, and this class adds no fields.
     */
    @Inject
    public WelcomeBannersUseCase(
            UserApi repository,
            BackgroundExecutor threadExecutor,
            ThreadScheduler postExecutionThread,
            ViewHelper viewHelper) {
        super(repository, threadExecutor, postExecutionThread, viewHelper);
    }

    @Override
    protected Observable<WelcomeBanners> buildObservable() {
        // The repository Observable is returned without any mapping added in this class.
        return repository.getWelcomeBanners();
    }
}
