/*
 * Fetches the full list of outfit ids from OutfitApi; the use case holds no request state, so an
 * instance needs no setup before use.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class CollocationIdsUseCase extends FitoutUseCase<List<Integer>> {

    @Inject
    CollocationIdsUseCase(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<List<Integer>> buildObservable() {
        // Returned without mapping or filtering, so the base class sees exactly what
        // getOutfitIdsAll() emits.
        return repository.getOutfitIdsAll();
    }
}
