/*
 * Loads the style collocation list from OutfitApi. The use case has no setters, so an instance is
 * ready as soon as it is injected, and its result is a list of OutfitStylesCollocations.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.fitout.OutfitStylesCollocations;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class OutfitStylesCollocationsUseCase extends FitoutUseCase<List<OutfitStylesCollocations>> {

    @Inject
    OutfitStylesCollocationsUseCase(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<List<OutfitStylesCollocations>> buildObservable() {
        // Passes the repository's observable through unchanged, with no caching in this class.
        return repository.getStyleCollocations();
    }
}
