/*
 * Deletes one of the user's saved outfits through OutfitService and emits a Boolean result. setId
 * stores the int id, and buildObservable converts it and passes it on when the stream is built, so
 * the id must be set first.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class OutfitDeleteUserOutfitInteractor extends OutfitInteractor<Boolean> {

    /**
     * Package-private with no initializer, so it stays 0 until setId is called.
     */
    int deleteId;

    @Inject
    OutfitDeleteUserOutfitInteractor(OutfitService outfitService, InteractorExecutor interactorExecutor,
                                     PostInteractionThread postInteractionThread) {
        super(outfitService, interactorExecutor, postInteractionThread);
    }

    public OutfitDeleteUserOutfitInteractor setId(int id) {
        this.deleteId = id;
        return this;
    }

    @Override
    protected Observable<Boolean> buildObservable() {
        // The id is turned into its decimal text for the String parameter, for example 42 becomes
        // "42" and an unset id becomes "0".
        return outfitService.deleteUserOutfit(deleteId + "");
    }
}
