/*
 * Fetches an outfit image with no input. buildObservable returns the repository's getOutfitImage
 * stream, and the class has no fields, so nothing needs to be set before use.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.fitout.OutfitImage;

import io.reactivex.Observable;

import javax.inject.Inject;

public class OutfitImageQuery  extends FitoutUseCase<OutfitImage> {

    /**
     * Package-private; outside the package, instances come from injection or
     * OutfitImageQueryFactory.
     */
    @Inject
    OutfitImageQuery(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }


    @Override
    protected Observable<OutfitImage> buildObservable() {
        return repository.getOutfitImage();
    }
}
