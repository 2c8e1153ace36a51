/*
 * Loads the SpuSet list for one category by passing categoryId to jarvis.getSpuSetsOfCategory.
 * categoryId is 0 until setCategoryId is called, and it is read only when buildObservable runs.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.model.collocation.SpuSet;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SpuSetListTask extends JarvisInteractor<List<SpuSet>>{

    private int categoryId;
    @Inject
    protected SpuSetListTask(CommunityApi communityApi, BackgroundExecutor subscribeScheduler, ThreadScheduler observeScheduler, ViewHelper viewHelper) {
        super(communityApi, subscribeScheduler, observeScheduler, viewHelper);
    }


    @Override
    protected Observable<List<SpuSet>> buildObservable() {
        // Reads categoryId at build time, so it must be set before the observable is built.
        return jarvis.getSpuSetsOfCategory(categoryId);
    }

    /**
     * Returns this so the call can be chained with others on the same task.
     */
    public SpuSetListTask setCategoryId(int categoryId){
        this.categoryId = categoryId;
        return this;
    }
}
