/*
 * Requests VIP information from the CollocationApi with an offset and a limit and emits a VipResp.
 * Both values have defaults and chainable setters, and they are read when buildObservable runs.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.home.VipResp;

import io.reactivex.Observable;

import javax.inject.Inject;

public class VipInfoUseCase extends RepositoryBackedInteractor<VipResp> {

    @Inject
    public VipInfoUseCase(CollocationApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    /**
     * With no setter calls, the request is getVipInfo(0, 1).
     */
    private int offset = 0;
    private int limit = 1;

    public VipInfoUseCase setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public VipInfoUseCase setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    @Override
    protected Observable<VipResp> buildObservable() {
        // The values are captured at build time, so setter calls afterwards affect only later
        // builds.
        return repository.getVipInfo(offset, limit);
    }

}
