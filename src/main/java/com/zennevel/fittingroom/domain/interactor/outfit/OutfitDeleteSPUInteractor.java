/*
 * Builds a request that deletes one SPU, by its int id, through OutfitService, and emits an
 * OutfitResult. setSPUId only stores the id, which buildObservable reads when the stream is
 * created, so the setter must come first. The OutfitInteractor base schedules the work on the
 * injected executor and delivers the result on the post-interaction thread.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.fitout.OutfitResult;
import com.zennevel.fittingroom.domain.service.OutfitService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class OutfitDeleteSPUInteractor extends OutfitInteractor<OutfitResult> {
    private int id;

    @Inject
    OutfitDeleteSPUInteractor(OutfitService outfitService, InteractorExecutor interactorExecutor,
                              PostInteractionThread postInteractionThread) {
        super(outfitService, interactorExecutor, postInteractionThread);
    }

    public OutfitDeleteSPUInteractor setSPUId(int id){
        this.id = id;
        return this;
    }

    @Override
    protected Observable<OutfitResult> buildObservable() {
        return outfitService.deleteSPU(id);
    }

    /**
     * This builds a sibling with the same dependencies but with id back at 0 and without members
     * injection, so setSPUId has to be called on it again.
     */
    public OutfitDeleteSPUInteractor newInstance() {
        return new OutfitDeleteSPUInteractor(outfitService, interactorExecutor, postInteractionThread);
    }
}
