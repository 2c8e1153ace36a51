/*
 * Deletes a list of outfits through OutfitApi. Callers set the ids with setCollocationIds() before
 * the base class builds the observable, because buildObservable() reads the field only at that
 * point.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.EmptyResult;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class RemoveCollocationsUseCase extends FitoutUseCase<EmptyResult> {

    /**
     * Ids to delete. The field stays null until setCollocationIds() is called, and the list is
     * held by reference rather than copied here.
     */
    private List<Integer> collocationIds;

    @Inject
    protected RemoveCollocationsUseCase(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<EmptyResult> buildObservable() {
        // The current value of collocationIds is forwarded as is, so a null or empty list reaches
        // deleteOutfits() unchanged.
        return repository.deleteOutfits(collocationIds);
    }

    /**
     * Returns this so the setter can be chained.
     */
    public RemoveCollocationsUseCase setCollocationIds(List<Integer> collocationIds) {
        this.collocationIds = collocationIds;
        return this;
    }
}
