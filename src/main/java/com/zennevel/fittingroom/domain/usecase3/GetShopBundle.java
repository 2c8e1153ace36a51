/*
 * Loads the shop list as a Bundle of Shop from a CollocationApi repository.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.Shop;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * No parameters are held, so every build requests the same list. The repository passed in goes to
 * the superclass and is used here through its repository field.
 */
public class GetShopBundle extends RepositoryBackedInteractor<Bundle<Shop>> {

    @Inject
    public GetShopBundle(CollocationApi dataRepository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(dataRepository, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<Bundle<Shop>> buildObservable() {
        return repository.getShopList();
    }

}
