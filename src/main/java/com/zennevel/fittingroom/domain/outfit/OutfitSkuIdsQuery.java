/*
 * Fetches a list of strings for one style code. setStyleCode stores the code and returns this for
 * chaining, and buildObservable passes it to the repository's getOutfitTagList.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class OutfitSkuIdsQuery extends FitoutUseCase<List<String>> {

    /**
     * Null until setStyleCode runs; an unset code reaches the repository as null.
     */
    private String styleCode;

    @Inject
    OutfitSkuIdsQuery(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<List<String>> buildObservable() {
        // The code is read when this runs, so a setter call made after the stream was built does
        // not affect that stream.
        return repository.getOutfitTagList(styleCode);
    }

    public OutfitSkuIdsQuery setStyleCode(String outfitStyleCode) {
        this.styleCode = outfitStyleCode;
        return this;
    }

}
