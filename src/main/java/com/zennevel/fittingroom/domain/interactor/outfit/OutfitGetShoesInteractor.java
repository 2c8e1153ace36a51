/*
 * Asks OutfitService for shoe data for a list of ids. setIds stores that list, and buildObservable
 * passes it on unchanged.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.fitout.MapShoesBean;
import com.zennevel.fittingroom.domain.service.OutfitService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class OutfitGetShoesInteractor extends OutfitInteractor<MapShoesBean> {
    /**
     * Package-private and null until setIds runs. The list is kept by reference, so later changes
     * by the caller show up in the next build.
     */
    List<Integer> ids;

    @Inject
    OutfitGetShoesInteractor(OutfitService outfitService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(outfitService, interactorExecutor, postInteractionThread);
    }

    public OutfitGetShoesInteractor setIds(List<Integer> ids) {
        this.ids = ids;
        return this;
    }

    @Override
    protected Observable<MapShoesBean> buildObservable() {
        // No validation or copying happens here; null or empty ids go straight to the service.
        return outfitService.getOutfitShoes(ids);
    }
}
