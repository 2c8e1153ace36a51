/*
 * Fetches a list of strings for a pair of keys. Two chained setters store the keys, and
 * buildObservable passes them to the repository's getOutfitTags with the first key before the
 * second.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class OutfitPairQuery extends FitoutUseCase<List<String>> {

    private String firstKey;
    private String secondKey;

    @Inject
    OutfitPairQuery(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    public OutfitPairQuery setFirstKey(String firstKey) {
        this.firstKey = firstKey;
        return this;
    }

    public OutfitPairQuery setSecondKey(String secondKey) {
        this.secondKey = secondKey;
        return this;
    }

    @Override
    protected Observable<List<String>> buildObservable() {
        // Both keys are read only when this runs. A key whose setter never ran is passed as null,
        // and mixing up the two setters swaps the arguments.
        return repository.getOutfitTags(firstKey,secondKey);
    }
}
