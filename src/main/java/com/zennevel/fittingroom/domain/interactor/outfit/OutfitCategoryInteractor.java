/*
 * Fetches the complete list of outfit categories from OutfitService. The interactor takes no
 * parameters, so every built stream issues the same request. Scheduling and delivery of the list
 * are left to the OutfitInteractor base, using the injected executor and post-interaction thread.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.fitout.OutfitCategoryBean;
import com.zennevel.fittingroom.domain.service.OutfitService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class OutfitCategoryInteractor extends OutfitInteractor<List<OutfitCategoryBean>> {

    @Inject
    protected OutfitCategoryInteractor(OutfitService outfitService, InteractorExecutor interactorExecutor,
                             PostInteractionThread postInteractionThread) {
        super(outfitService, interactorExecutor, postInteractionThread);
    }

    @Override
    protected Observable<List<OutfitCategoryBean>> buildObservable() {
        return outfitService.getAllOutfitCategories();
    }
}
