/*
 * Fetches shoe entries for a list of ids by handing that list straight to the repository.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.model.fitout.OutfitShoesBean;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class OutfitShoesInteractor extends FitoutUseCase<List<OutfitShoesBean>> {

    /**
     * Package-visible and null until setIds is called. The list itself is stored, not a copy.
     */
    List<Integer> ids;

    @Inject
    OutfitShoesInteractor(OutfitApi sceneApi, BackgroundExecutor backgroundExecutor, ThreadScheduler uiThread, ViewHelper viewHelper) {
        super(sceneApi, backgroundExecutor, uiThread,viewHelper);
    }

    /**
     * Later changes to the passed list are seen by buildObservable, because the same list object
     * is kept.
     */
    public OutfitShoesInteractor setIds(List<Integer> ids) {
        this.ids = ids;
        return this;
    }

    @Override
    protected Observable<List<OutfitShoesBean>> buildObservable() {
        return repository.getShoes(ids);
    }
}
