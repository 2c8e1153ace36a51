/*
 * Saves one OutfitDetail through OutfitApi and reports an OutfitSaveResult. The outfit must be set
 * with setOutfit() before buildObservable() runs, because the field is read only then and stays
 * null until it is set.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.fitout.OutfitDetail;
import com.zennevel.fittingroom.domain.model.fitout.OutfitSaveResult;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SaveOutfitUseCase extends FitoutUseCase<OutfitSaveResult> {
    /**
     * Held by reference, so changes made to the object after setOutfit() but before the save is
     * built are seen by the repository.
     */
    private OutfitDetail outfit;

    @Inject
    SaveOutfitUseCase(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<OutfitSaveResult> buildObservable() {
        return repository.saveOutfit(outfit);
    }

    public SaveOutfitUseCase setOutfit(OutfitDetail outfit) {
        this.outfit = outfit;
        return this;
    }
}
