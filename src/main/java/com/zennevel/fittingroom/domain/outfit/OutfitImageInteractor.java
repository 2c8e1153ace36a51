/*
 * Loads an outfit image through the repository's getOutfitImageAt lookup, using the id set by
 * setImageId.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.model.fitout.OutfitImage;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class OutfitImageInteractor extends FitoutUseCase<OutfitImage> {

    /**
     * Defaults to 0 when setImageId is never called.
     */
    private int imageId;

    @Inject
    OutfitImageInteractor(OutfitApi outfitApi, BackgroundExecutor backgroundExecutor, ThreadScheduler uiThread, ViewHelper viewHelper) {
        super(outfitApi, backgroundExecutor, uiThread,viewHelper);
    }

    public OutfitImageInteractor setImageId(int imageId) {
        this.imageId = imageId;
        return this;
    }
    @Override
    protected Observable<OutfitImage> buildObservable() {
        return repository.getOutfitImageAt(imageId);
    }
}
