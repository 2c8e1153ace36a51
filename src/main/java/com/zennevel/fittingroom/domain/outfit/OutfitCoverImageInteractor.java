/*
 * Fetches a single cover image from the repository. It takes no parameters, so every build asks
 * for the same resource.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.model.fitout.CoverImageBean;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class OutfitCoverImageInteractor extends FitoutUseCase<CoverImageBean> {

    @Inject
    OutfitCoverImageInteractor(OutfitApi sceneApi, BackgroundExecutor backgroundExecutor, ThreadScheduler uiThread, ViewHelper viewHelper) {
        super(sceneApi, backgroundExecutor, uiThread,viewHelper);
    }

    @Override
    protected Observable<CoverImageBean> buildObservable() {
        return repository.getCoverImage();
    }

    /**
     * Holds no per-request state, so the copy only reuses the base class's repository, executor,
     * result thread and view helper.
     */
    public OutfitCoverImageInteractor copy() {
        return new OutfitCoverImageInteractor(repository, interactorExecutor, postInteractionThread, viewHelper);
    }
}
