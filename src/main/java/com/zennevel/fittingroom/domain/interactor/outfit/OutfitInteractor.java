/*
 * Base class for the outfit interactors that holds the OutfitService they call. Subclasses pass
 * the executor and post-interaction thread up to Interactor.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.interactor.Interactor;
import com.zennevel.fittingroom.domain.service.OutfitService;

public abstract class OutfitInteractor<T> extends Interactor<T> {
    /**
     * Package-private so subclasses in this package read it directly inside buildObservable.
     */
    OutfitService outfitService;

    /**
     * Package-private, so only classes in this same package can extend OutfitInteractor.
     */
    OutfitInteractor(OutfitService outfitService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(interactorExecutor, postInteractionThread);
        this.outfitService = outfitService;
    }

}
