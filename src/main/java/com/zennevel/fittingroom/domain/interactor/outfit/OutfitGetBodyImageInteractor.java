/*
 * Requests the body image used for outfit display from OutfitService. The interactor has no
 * inputs, so every stream it builds issues the same request. Work scheduling and delivery of the
 * OutfitImage come from the OutfitInteractor base, using the injected executor and
 * post-interaction thread.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.fitout.OutfitImage;
import com.zennevel.fittingroom.domain.service.OutfitService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class OutfitGetBodyImageInteractor extends OutfitInteractor<OutfitImage> {
    @Inject
    OutfitGetBodyImageInteractor(OutfitService outfitService, InteractorExecutor interactorExecutor,
                                 PostInteractionThread postInteractionThread) {
        super(outfitService, interactorExecutor, postInteractionThread);
    }

    @Override
    protected Observable<OutfitImage> buildObservable() {
        return outfitService.getOutfitBodyImage();
    }
}
