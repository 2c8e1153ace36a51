/*
 * Wraps RemoveCollocationsUseCase so it can be injected, given ids in a chain with withIds, and
 * duplicated with copy. A copy shares the repository, executor, scheduler and view helper with the
 * instance it came from.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.outfit.RemoveCollocationsUseCase;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import java.util.List;

import javax.inject.Inject;

/**
 * Removes collocations from the user's favourites, as RemoveCollocationsUseCase does.
 */
public class CollocationOwnerUseCase extends RemoveCollocationsUseCase {
    /**
     * Kept here so copy can hand the same OutfitApi to the new instance.
     */
    private final OutfitApi outfitRepository;

    @Inject
    public CollocationOwnerUseCase(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
        this.outfitRepository = repository;
    }

    /**
     * The new instance gets the same collaborators but none of the ids set on this one, so call
     * withIds on it before use.
     */
    public CollocationOwnerUseCase copy() {
        return new CollocationOwnerUseCase(outfitRepository, interactorExecutor, postInteractionThread, viewHelper);
    }

    /**
     * Forwards the list to setCollocationIds and returns this for chaining.
     */
    public CollocationOwnerUseCase withIds(List<Integer> ids) {
        setCollocationIds(ids);
        return this;
    }
}
