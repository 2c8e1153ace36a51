/*
 * Builds a request that adds one SPU, by its int id, through OutfitService. setSPUId stores the
 * id, and buildObservable reads that field at the moment it is called, so the id must be set
 * before the stream is built. Execution and delivery of the OutfitResult come from the
 * OutfitInteractor base, using the injected executor and post-interaction thread.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.fitout.OutfitResult;
import com.zennevel.fittingroom.domain.service.OutfitService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class OutfitAddSPUInteractor extends OutfitInteractor<OutfitResult> {

    private int id;

    @Inject
    OutfitAddSPUInteractor(OutfitService outfitService, InteractorExecutor interactorExecutor,
                           PostInteractionThread postInteractionThread) {
        super(outfitService, interactorExecutor, postInteractionThread);
    }

    public OutfitAddSPUInteractor setSPUId(int id){
        this.id = id;
        return this;
    }

    @Override
    protected Observable<OutfitResult> buildObservable() {
        return outfitService.addSPU(id);
    }

    /**
     * The copy is made with the plain constructor, so its id starts at 0 and no members injection
     * runs on it, unlike instances from the factory; call setSPUId on the copy before use.
     */
    public OutfitAddSPUInteractor newInstance() {
        return new OutfitAddSPUInteractor(outfitService, interactorExecutor, postInteractionThread);
    }
}
