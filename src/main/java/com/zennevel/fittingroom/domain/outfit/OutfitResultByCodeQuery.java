/*
 * Loads one OutfitResult by an integer code. setOutfitCode stores the code, buildObservable passes
 * it to the repository's getOutfitResultById, and copy produces another query wired to the same
 * four dependencies.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.fitout.OutfitResult;

import io.reactivex.Observable;

import javax.inject.Inject;

public class OutfitResultByCodeQuery extends FitoutUseCase<OutfitResult> {
    /**
     * Defaults to 0, and 0 is what is sent if setOutfitCode never runs.
     */
    private int outfitCode;

    @Inject
    OutfitResultByCodeQuery(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    public OutfitResultByCodeQuery setOutfitCode(int outfitCode) {
        this.outfitCode = outfitCode;
        return this;
    }

    @Override
    protected Observable<OutfitResult> buildObservable() {
        return repository.getOutfitResultById(outfitCode);
    }

    /**
     * The copy is constructed fresh, so outfitCode is not carried over and starts at 0; call
     * setOutfitCode on it before use. The dependency objects themselves are shared, not
     * duplicated.
     */
    public OutfitResultByCodeQuery copy() {
        return new OutfitResultByCodeQuery(repository, interactorExecutor, postInteractionThread, viewHelper);
    }
}
