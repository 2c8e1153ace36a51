/*
 * Fetches collocation shoe information synchronously inside an RxJava source and emits it as a
 * single bundle of shoes, narrowed by an optional category. Callers first configure the request
 * through the chained selectShoeId and setCategoryName, then run the use case. The work runs on
 * the injected background executor, and results arrive on the post-thread scheduler. Each run also
 * stores the shoe to show as selected, which getSelectedShoe returns once the bundle has been
 * delivered.
 */
package com.zennevel.fittingroom.interactor;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.text.StringUtils;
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

import java.util.List;

import javax.inject.Inject;

public class CollocationShoeInteractor extends BaseUseCase<Bundle<CollocationShoe>> {

    /**
     * Queried synchronously on each subscription; the id given to selectShoeId is handed to this
     * source and not kept in this class.
     */
    private GetCollocationShoesInfo shoesInfoSource;
    /**
     * Written on the work thread during each run, before the bundle is emitted; null until a run
     * reaches that step.
     */
    private CollocationShoe selectedShoe;
    /**
     * Null when setCategoryName was never called or got a blank or null name; passed unchanged to
     * the list query.
     */
    private CollocationShoe.Category category;

    @Inject
    CollocationShoeInteractor(GetCollocationShoesInfo shoesInfoSource, BackgroundExecutor workExecutor, ThreadScheduler postThread, ViewHelper viewCallback) {
        super(workExecutor, postThread, viewCallback);
        this.shoesInfoSource = shoesInfoSource;
    }

    public CollocationShoeInteractor selectShoeId(int shoeId) {
        this.shoesInfoSource.setShoesId(shoeId);
        return this;
    }

    public CollocationShoeInteractor setCategoryName(String categoryName) {
        category = StringUtils.isBlank(categoryName) ? null : new CollocationShoe.Category(categoryName);
        return this;
    }

    @Override
    protected Observable<Bundle<CollocationShoe>> buildObservable() {
        return Observable.create(new ObservableOnSubscribe<Bundle<CollocationShoe>>() {
            @Override
            public void subscribe(ObservableEmitter<Bundle<CollocationShoe>> emitter) throws Exception {
                try {
                    CollocationShoesInfo collocationShoesInfo = shoesInfoSource.executeSync();
                    // A positive selectedShoeId wins, and zero or a negative value falls back to
                    // the default; for example, selected 0 and default 12 gives 12.
                    int chosenId = collocationShoesInfo.selectedShoeId > 0 ? collocationShoesInfo.selectedShoeId : collocationShoesInfo.defaultShoeId;
                    // Stored before onNext, so a subscriber that reads getSelectedShoe when the
                    // bundle arrives sees the shoe from this same run.
                    selectedShoe = collocationShoesInfo.getDefaultCollocationShoes(chosenId);
                    List<CollocationShoe> collocationShoes = collocationShoesInfo.getCollocationShoesWithDifferentSpu(category);
                    emitter.onNext(new Bundle<>(collocationShoes));
                    emitter.onComplete();
                } catch (Exception e) {
                    // Any failure, including one from executeSync, is printed and passed to the
                    // subscriber; no bundle is emitted in that case.
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.from(interactorExecutor))
                .observeOn(postInteractionThread.getScheduler());
    }

    public CollocationShoe getSelectedShoe() {
        return selectedShoe;
    }
}
