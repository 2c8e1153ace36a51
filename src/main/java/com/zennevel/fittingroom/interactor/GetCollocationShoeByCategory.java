/*
 * Loads the shoes available for a collocation, optionally narrowed to one category, and emits them
 * as a Bundle. Callers set the collocation id and the category, then subscribe. The load runs
 * synchronously on the interactor executor, and the result is delivered on the post-interaction
 * scheduler. Each run also records the selected shoe, which getSelectCollocationShoe returns once
 * the result has arrived.
 */
package com.zennevel.fittingroom.interactor;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.interactor.Interactor;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationShoes;
import com.zennevel.fittingroom.domain.model.collocation.CollocationShoe;
import com.zennevel.fittingroom.domain.model.collocation.CollocationShoesInfo;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetCollocationShoeByCategory extends Interactor<Bundle<CollocationShoe>> {

    /**
     * setCollocationId configures this object directly; this class keeps no id of its own.
     */
    private GetCollocationShoes getCollocationShoes;
    private CollocationShoe.Category category;
    private CollocationShoe selectCollocationShoe;

    @Inject
    GetCollocationShoeByCategory(GetCollocationShoes getCollocationShoes, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(interactorExecutor, postInteractionThread);
        this.getCollocationShoes = getCollocationShoes;
    }

    public GetCollocationShoeByCategory setCollocationId(int collocationId) {
        getCollocationShoes.setCollocationId(collocationId);
        return this;
    }

    public GetCollocationShoeByCategory setCategory(String category) {
        // A blank or null string becomes a null category, which is passed unchanged to the shoe
        // filter.
        this.category = StringUtils.isBlank(category) ? null : new CollocationShoe.Category(category);
        return this;
    }

    @Override
    protected Observable<Bundle<CollocationShoe>> buildObservable() {
        return Observable.<Bundle<CollocationShoe>>create(e -> {
            try {
                CollocationShoesInfo collocationShoesInfo = getCollocationShoes.executeSync();

                // A positive selected id wins; otherwise the default is used. For example,
                // selected 0 and default 7 give 7.
                int selectedShoeId = collocationShoesInfo.selectedShoeId > 0 ? collocationShoesInfo.selectedShoeId : collocationShoesInfo.defaultShoeId;
                // Only the id is filled in; the other fields are null.
                selectCollocationShoe = new CollocationShoe(selectedShoeId, null, null, null, null, null);
                List<CollocationShoe> collocationShoes = collocationShoesInfo.getCollocationShoesWithDifferentSpu(category);
                e.onNext(new Bundle<>(collocationShoes));
                e.onComplete();
            } catch (Exception ex) {
                ex.printStackTrace();
                e.onError(ex);
            }
        }).subscribeOn(Schedulers.from(interactorExecutor))
                .observeOn(postInteractionThread.getScheduler());
    }

    /**
     * Returns null until a run reaches the assignment; each later run overwrites it.
     */
    public CollocationShoe getSelectCollocationShoe() {
        return selectCollocationShoe;
    }
}
