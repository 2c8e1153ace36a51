/*
 * Fetches the wardrobe SKU list from OutfitApi, wrapped in a WardrobeSkuListWrapper. The use case
 * takes no parameters, so it needs no setup before use.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.fitout.WardrobeSkuListWrapper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class WardrobeSkuListUseCase extends FitoutUseCase<WardrobeSkuListWrapper> {

    @Inject
    WardrobeSkuListUseCase(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<WardrobeSkuListWrapper> buildObservable() {
        // Returned as is, with no mapping in this class.
        return repository.getWardrobeSkus();
    }
}
