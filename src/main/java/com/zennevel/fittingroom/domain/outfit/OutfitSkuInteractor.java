/*
 * Fetches SKU beans for one or more ids, which the repository receives as an Object array. setIds
 * and setId both overwrite the array, so the last setter call wins.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.model.fitout.OutfitSKUBean;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class OutfitSkuInteractor extends FitoutUseCase<List<OutfitSKUBean>> {

    /**
     * Typed Object[] so that an Integer[] from setIds can be stored as is and setId can build its
     * own array.
     */
    private Object[] ids;

    @Inject
    OutfitSkuInteractor(OutfitApi outfitApi, BackgroundExecutor backgroundExecutor, ThreadScheduler uiThread, ViewHelper viewHelper) {
        super(outfitApi, backgroundExecutor, uiThread,viewHelper);
    }

    /**
     * Keeps the caller's array, so later writes to it change what is requested.
     */
    public OutfitSkuInteractor setIds(Integer[] ids) {
        this.ids = ids;
        return this;
    }


    /**
     * Wraps one id in a one-element array, for example 42 becomes {42}.
     */
    public OutfitSkuInteractor setId(Integer id) {
        this.ids = new Object[1];
        this.ids[0]=id;
        return this;
    }

    @Override
    protected Observable<List<OutfitSKUBean>> buildObservable() {
        return repository.getSkuBeans(ids);
    }

    /**
     * The copy carries no ids, so setIds or setId must be called on it before use.
     */
    public OutfitSkuInteractor copy() {
        return new OutfitSkuInteractor(repository, interactorExecutor, postInteractionThread, viewHelper);
    }
}
