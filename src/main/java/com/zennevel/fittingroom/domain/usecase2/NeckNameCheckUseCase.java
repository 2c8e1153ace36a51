/*
 * Checks a nickname with the user API. setName stores the candidate, and buildObservable passes it
 * to checkNickName, whose Observable emits a NeckNameCheckBean.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.model.account.NeckNameCheckBean;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class NeckNameCheckUseCase extends RepositoryQuery<NeckNameCheckBean> {
    private String name;

    @Inject
    public NeckNameCheckUseCase(UserApi api, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(api, backgroundExecutor, threadScheduler, viewHelper);
    }

    /**
     * Empty override, so this use case adds no check of its own on the name; a null or empty name
     * is passed through unchanged.
     */
    @Override
    protected void checkConditions() {
    }

    @Override
    protected Observable<NeckNameCheckBean> buildObservable() {
        return repository.checkNickName(name);
    }

    public NeckNameCheckUseCase setName(String name) {
        this.name = name;
        return this;
    }
}
