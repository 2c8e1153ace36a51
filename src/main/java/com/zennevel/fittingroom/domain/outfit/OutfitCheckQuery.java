/*
 * Asks the repository to verify one outfit by id. Callers set checkId through the chained setter
 * before the stream is built, and buildObservable sends it as text to verifyOutfit, which yields a
 * Boolean.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class OutfitCheckQuery extends FitoutUseCase<Boolean> {

    int checkId;

    @Inject
    OutfitCheckQuery(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    public OutfitCheckQuery setCheckId(int checkId){
        this.checkId = checkId;
        return this;
    }

    @Override
    protected Observable<Boolean> buildObservable() {
        // String concatenation gives the decimal text, so checkId 42 becomes "42". If setCheckId
        // never ran, the field's default 0 goes out as "0".
        return repository.verifyOutfit(checkId+"");
    }
}
