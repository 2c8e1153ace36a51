/*
 * Loads the brand category list as a Bundle of BrandCategory from a CollocationApi repository. It
 * takes no parameters, so each build issues the same getBrandCategories request.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.BrandCategory;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * The repository given to the constructor is handed to the RepositoryBackedInteractor superclass
 * and read back here through its repository field.
 */
public class GetBrandCategories extends RepositoryBackedInteractor<Bundle<BrandCategory>> {
    @Inject
    public GetBrandCategories(CollocationApi dataRepository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(dataRepository, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<Bundle<BrandCategory>> buildObservable() {
        return repository.getBrandCategories();
    }
}
