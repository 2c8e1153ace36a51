/*
 * Loads an outfit image through the repository's by-key lookup using the stored image id. reset
 * returns that id to 0, its unset default.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.model.fitout.OutfitImage;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class OutfitImageResetInteractor extends FitoutUseCase<OutfitImage> {

    /**
     * Primitive, so it reads 0 both before any setImageId and after reset.
     */
    private int imageId;

    @Inject
    OutfitImageResetInteractor(OutfitApi outfitApi, BackgroundExecutor backgroundExecutor, ThreadScheduler uiThread, ViewHelper viewHelper) {
        super(outfitApi, backgroundExecutor, uiThread,viewHelper);
    }

    public OutfitImageResetInteractor setImageId(int imageId) {
        this.imageId = imageId;
        return this;
    }

    @Override
    protected Observable<OutfitImage> buildObservable() {
        return repository.getOutfitImageByKey(imageId);
    }
    /**
     * Only changes the id. A request already built keeps whatever id it was given.
     */
    public void reset(){
        this.imageId=0;
    }
}
