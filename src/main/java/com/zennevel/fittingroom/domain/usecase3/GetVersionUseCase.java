/*
 * Checks the app version by passing the version name and channel, both read from the inherited
 * viewHelper, to the repository's checkVersion.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.versioncheck.VersionModel;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Has no setters. The version name and channel come from the inherited viewHelper.
 */
public class GetVersionUseCase extends RepositoryBackedInteractor<VersionModel> {

    @Inject
    public GetVersionUseCase(CollocationApi api,
                             BackgroundExecutor backgroundExecutor,
                             ThreadScheduler scheduler,
                             ViewHelper viewHelper) {
        super(api, backgroundExecutor, scheduler, viewHelper);
    }

    /**
     * Both values are fetched each time this method runs, so the request uses what viewHelper
     * reports at that moment, not at construction.
     */
    @Override
    protected Observable<VersionModel> buildObservable() {
        return repository.checkVersion(viewHelper.getVersionName(), viewHelper.getChannel());
    }


}
