/*
 * Fetches the bundle of sub-categories under one parent category from the CollocationApi
 * repository. The parent id is set with the chainable setCategoryId and read when buildObservable
 * runs. If it is never set, the request goes out with 0.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.MainCategory;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MainCategoriesQuery extends RepositoryBackedInteractor<Bundle<MainCategory>> {

    private int categoryId;

    public MainCategoriesQuery setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    @Inject
    public MainCategoriesQuery(CollocationApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<Bundle<MainCategory>> buildObservable() {
        // The repository's Bundle<MainCategory> is emitted unchanged, with no filtering or mapping
        // in between.
        return repository.getSubCategories(categoryId);
    }
}
