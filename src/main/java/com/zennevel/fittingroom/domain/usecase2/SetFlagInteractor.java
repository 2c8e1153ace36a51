/*
 * Saves one boolean privacy setting through updatePrivacySetting. The value comes from the chained
 * setFlag and is read when the observable is built.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SetFlagInteractor extends RepositoryQuery<Void> {

    /**
     * False unless setFlag is called, so an unset interactor sends false.
     */
    private boolean flag = false;

    @Inject
    public SetFlagInteractor(UserApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler postHandler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, postHandler, viewHelper);
    }

    @Override
    protected Observable<Void> buildObservable() {
        return repository.updatePrivacySetting(flag);
    }

    /**
     * Returns this for chaining.
     */
    public SetFlagInteractor setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

}
