/*
 * Fetches SKU details through OutfitService.getOutfitSkus for one or more ids held in a single
 * Object array. Either setter replaces the array, so the last one called decides the request, and
 * buildObservable reads it only when it is invoked.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.fitout.OutfitSKUBean;
import com.zennevel.fittingroom.domain.service.OutfitService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class OutfitGetSKUInteractor  extends OutfitInteractor<List<OutfitSKUBean>> {

    private Object[] ids;


    @Inject
    OutfitGetSKUInteractor(OutfitService outfitService,
                           InteractorExecutor interactorExecutor,
                           PostInteractionThread postInteractionThread) {
        super(outfitService, interactorExecutor, postInteractionThread);
    }

    /**
     * The caller's array is kept by reference, not copied.
     */
    public OutfitGetSKUInteractor setSKUIds(Integer[] id){
        this.ids = id;
        return this;
    }

    public OutfitGetSKUInteractor setSKUId(Integer id) {
        ids = new Object[1];
        ids[0] = id;
        return this;
    }
    @Override
    protected Observable<List<OutfitSKUBean>> buildObservable() {
        return outfitService.getOutfitSkus(ids);
    }

    /**
     * The copy shares the injected dependencies but not the ids, which start out null.
     */
    public OutfitGetSKUInteractor newInstance() {
        return new OutfitGetSKUInteractor(outfitService, interactorExecutor, postInteractionThread);
    }
}
