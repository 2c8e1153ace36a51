/*
 * Fetches the current user's outfit style collocations through OutfitService. No parameters are
 * needed, so the class only wires its dependencies into the base class.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.fitout.OutfitStylesCollocations;
import com.zennevel.fittingroom.domain.service.OutfitService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class OutfitGetUserFitInteractor extends OutfitInteractor<List<OutfitStylesCollocations>> {
    @Inject
    OutfitGetUserFitInteractor(OutfitService outfitService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(outfitService, interactorExecutor, postInteractionThread);
    }

    @Override
    protected Observable<List<OutfitStylesCollocations>> buildObservable() {
        // The service's observable is returned directly, with no mapping, filtering or error
        // handling added here.
        return outfitService.getUserOutfit();
    }
}
