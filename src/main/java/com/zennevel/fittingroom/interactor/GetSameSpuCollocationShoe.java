/*
 * Loads the shoes of a collocation and emits, as a Bundle, those matching the category and SPU of
 * a given shoe. Callers set the collocation id and the reference shoe, then subscribe. The load
 * runs on the interactor executor, and the result is observed on the post-interaction scheduler.
 * Each run also records the selected shoe for getSelectCollocationShoe.
 */
package com.zennevel.fittingroom.interactor;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.interactor.Interactor;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationShoes;
import com.zennevel.fittingroom.domain.model.collocation.CollocationShoe;
import com.zennevel.fittingroom.domain.model.collocation.CollocationShoesInfo;
import com.zennevel.fittingroom.domain.model.common.Bundle;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetSameSpuCollocationShoe extends Interactor<Bundle<CollocationShoe>> {

    private GetCollocationShoes getCollocationShoes;
    /**
     * The reference shoe: its spu and spu.category decide which shoes are returned, so the shoe
     * and its spu must be set before subscribing.
     */
    private CollocationShoe collocationShoe;
    private CollocationShoe selectCollocationShoe;

    @Inject
    GetSameSpuCollocationShoe(GetCollocationShoes getCollocationShoes, InteractorExecutor interactorExecutor,
                              PostInteractionThread postInteractionThread) {
        super(interactorExecutor, postInteractionThread);
        this.getCollocationShoes = getCollocationShoes;
    }

    public GetSameSpuCollocationShoe setCollocationId(int collocationId) {
        getCollocationShoes.setCollocationId(collocationId);
        return this;
    }

    public GetSameSpuCollocationShoe setCollocationShoe(CollocationShoe collocationShoe) {
        this.collocationShoe = collocationShoe;
        return this;
    }

    /**
     * Holds only an id, and stays null until a run reaches the assignment.
     */
    public CollocationShoe getSelectCollocationShoe() {
        return selectCollocationShoe;
    }

    @Override
    protected Observable<Bundle<CollocationShoe>> buildObservable() {
        return Observable.<Bundle<CollocationShoe>>create(e -> {
            try {
                CollocationShoesInfo collocationShoesInfo = getCollocationShoes.executeSync();

                // Falls back to defaultShoeId when selectedShoeId is zero or negative. For
                // example, selected -1 and default 5 give 5.
                int selectedShoeId = collocationShoesInfo.selectedShoeId > 0 ? collocationShoesInfo.selectedShoeId : collocationShoesInfo.defaultShoeId;
                selectCollocationShoe = new CollocationShoe(selectedShoeId, null, null, null, null, null);
                e.onNext(new Bundle<>(collocationShoesInfo.getCollocationShoes(collocationShoe.spu.category, collocationShoe.spu)));
                e.onComplete();
            } catch (Exception ex) {
                ex.printStackTrace();
                e.onError(ex);
            }
        }).subscribeOn(Schedulers.from(interactorExecutor))
                .observeOn(postInteractionThread.getScheduler());
    }
}
