/*
 * Saves the collocation as it is currently dressed by reusing OutfitPostCoverInteractor unchanged;
 * the subclass only supplies an injectable constructor that forwards the outfit service, executor
 * and post thread.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import javax.inject.Inject;

/**
 * Saves the collocation as it is dressed now, as OutfitPostCoverInteractor does.
 */
public class SaveCollocationUseCase extends OutfitPostCoverInteractor {
    @Inject
    public SaveCollocationUseCase(OutfitService outfitService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(outfitService, interactorExecutor, postInteractionThread);
    }
}
