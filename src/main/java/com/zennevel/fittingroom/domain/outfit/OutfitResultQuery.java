/*
 * Loads one OutfitResult by an integer id. setOutfitId stores the id, buildObservable passes it to
 * the repository's getOutfitResult, and copy builds another query on the same four dependencies.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.fitout.OutfitResult;

import io.reactivex.Observable;

import javax.inject.Inject;

public class OutfitResultQuery extends FitoutUseCase<OutfitResult> {
    /**
     * Defaults to 0 until setOutfitId runs, and that default is what buildObservable sends.
     */
    private int outfitId;

    @Inject
    OutfitResultQuery(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    public OutfitResultQuery setOutfitId(int outfitId) {
        this.outfitId = outfitId;
        return this;
    }

    @Override
    protected Observable<OutfitResult> buildObservable() {
        return repository.getOutfitResult(outfitId);
    }

    /**
     * The copy does not keep outfitId; it starts at 0, so set the id again before building its
     * stream. The repository, executor, thread and helper references are the same objects as this
     * query's.
     */
    public OutfitResultQuery copy() {
        return new OutfitResultQuery(repository, interactorExecutor, postInteractionThread, viewHelper);
    }
}
