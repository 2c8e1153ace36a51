/*
 * Produces, on the interactor executor, the list of shoes to pair with a chosen item and records
 * which shoe should start as the default. setSelectedShoeId passes an id on to the repository use
 * case. setCollocationShoe supplies the item whose spu category and spu pick the list, and both
 * must be called before subscribing. buildObservable loads the shoe info synchronously, sets
 * defaultShoe as a side effect, and emits one Bundle on the post-interaction scheduler.
 */
package com.zennevel.fittingroom.interactor;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.BaseUseCase;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationShoesInfo;
import com.zennevel.fittingroom.domain.model.collocation.CollocationShoe;
import com.zennevel.fittingroom.domain.model.collocation.CollocationShoesInfo;
import com.zennevel.fittingroom.domain.model.common.Bundle;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CollocationShoesUseCase extends BaseUseCase<Bundle<CollocationShoe>> {
    /**
     * Must be set before subscribing; if it is missing, reading its spu throws inside the try, and
     * observers get onError instead of a bundle.
     */
    private CollocationShoe collocationShoe;
    /**
     * Written on the executor thread during each run; getDefaultShoe returns null until a run has
     * got past the id choice.
     */
    private CollocationShoe defaultShoe;
    private GetCollocationShoesInfo collocationShoesRepo;

    @Inject
    CollocationShoesUseCase(GetCollocationShoesInfo collocationShoesRepo, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(interactorExecutor, postInteractionThread, viewHelper);
        this.collocationShoesRepo = collocationShoesRepo;
    }

    /**
     * The id is stored on the repository use case rather than in this class, and is read when that
     * use case's executeSync runs.
     */
    public CollocationShoesUseCase setSelectedShoeId(int selectedShoeId) {
        collocationShoesRepo.setShoesId(selectedShoeId);
        return this;
    }

    public CollocationShoesUseCase setCollocationShoe(CollocationShoe collocationShoe) {
        this.collocationShoe = collocationShoe;
        return this;
    }


    /**
     * Holds the value from the most recent run; read it after onNext has been observed.
     */
    public CollocationShoe getDefaultShoe() {
        return defaultShoe;
    }

    @Override
    protected Observable<Bundle<CollocationShoe>> buildObservable() {
        return Observable.create(new ObservableOnSubscribe<Bundle<CollocationShoe>>() {
            @Override
            public void subscribe(ObservableEmitter<Bundle<CollocationShoe>> emitter) {
                try {
                    CollocationShoesInfo collocationShoesInfo = collocationShoesRepo.executeSync();

                    // a selected shoe takes precedence over the default one
                    int tempId;
                    // Ids of zero or below count as no selection: selectedShoeId 0 falls back to
                    // defaultShoeId, while a positive id such as 12 is used as is.
                    if (collocationShoesInfo.selectedShoeId > 0) {
                        tempId = collocationShoesInfo.selectedShoeId;
                    }else {
                        tempId = collocationShoesInfo.defaultShoeId;
                    }
                    // Assigned before onNext, so an observer reading getDefaultShoe in its onNext
                    // sees the value from this run.
                    defaultShoe = collocationShoesInfo.getDefaultCollocationShoes(tempId);

                    Bundle<CollocationShoe> bundle = new Bundle<>(collocationShoesInfo.getCollocationShoes(
                            collocationShoe.spu.category, collocationShoe.spu));
                    emitter.onNext(bundle);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure, from the repository or from the collocation shoe, is printed
                    // and then passed to observers as onError.
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.from(interactorExecutor))
                .observeOn(postInteractionThread.getScheduler());
    }
}
