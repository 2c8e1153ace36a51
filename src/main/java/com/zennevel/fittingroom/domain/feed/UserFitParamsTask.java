/*
 * Saves the user's fit parameters. setFitParams stores a UserFitParams, and buildObservable passes
 * it to jarvis.saveUserFitParams, whose emitted value is also a UserFitParams. The field is null
 * until set and is read only when the observable is built.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserFitParams;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UserFitParamsTask extends JarvisInteractor<UserFitParams> {

    private UserFitParams fitParams;

    @Inject
    protected UserFitParamsTask(CommunityApi communityApi, BackgroundExecutor subscribeScheduler,
                                ThreadScheduler observeScheduler, ViewHelper viewHelper) {
        super(communityApi, subscribeScheduler, observeScheduler, viewHelper);
    }

    /**
     * Returns this for chaining; a later call replaces the stored parameters before the next
     * build.
     */
    public UserFitParamsTask setFitParams(UserFitParams fitParams) {
        this.fitParams = fitParams;
        return this;
    }

    @Override
    protected Observable<UserFitParams> buildObservable() {
        return jarvis.saveUserFitParams(fitParams);
    }
}
