/*
 * Sends a PreferenceCollect to the user API's savePreferences and emits a Boolean. The preference
 * is set with the chained setPreference before the observable is built.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.model.account.PreferenceCollect;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 提交偏好设置
 */
public class PreferenceCollectInteractor extends RepositoryQuery<Boolean> {

    /**
     * Null until setPreference runs, so a query built first sends null.
     */
    PreferenceCollect preference;

    @Inject
    PreferenceCollectInteractor(UserApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<Boolean> buildObservable() {
        // Reads the preference at build time; the object is passed as is, not copied.
        return repository.savePreferences(preference);
    }

    /**
     * Returns this so it can be chained straight into running the query.
     */
    public PreferenceCollectInteractor setPreference(PreferenceCollect preference){
        this.preference = preference;
        return this;
    }
}
