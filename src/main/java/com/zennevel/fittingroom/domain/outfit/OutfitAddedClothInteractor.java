/*
 * Fetches the clothes already added to one outfit by passing the configured outfit id straight to
 * the repository.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.model.fitout.OutfitAddedCloth;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class OutfitAddedClothInteractor extends FitoutUseCase<List<OutfitAddedCloth>> {

    /**
     * Null until setOutfitId is called, and buildObservable forwards it unchanged, null included.
     */
    private Integer outfitId;

    @Inject
    OutfitAddedClothInteractor(OutfitApi outfitApi, BackgroundExecutor backgroundExecutor, ThreadScheduler uiThread, ViewHelper viewHelper) {
        super(outfitApi, backgroundExecutor, uiThread,viewHelper);
    }

    public OutfitAddedClothInteractor setOutfitId(Integer outfitId){
        this.outfitId = outfitId;
        return this;
    };

    @Override
    protected Observable<List<OutfitAddedCloth>> buildObservable() {
        return repository.getAddedCloths(outfitId);
    }
}
