/*
 * Fetches the category bundle through a single jarvis.getCategoryBundle call. The task holds no
 * request fields, so every build issues the same parameterless request.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.model.collocation.Category;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CategoryBundleTask extends JarvisInteractor<Bundle<Category>> {

    @Inject
    protected CategoryBundleTask(CommunityApi communityApi, BackgroundExecutor subscribeScheduler, ThreadScheduler observeScheduler, ViewHelper viewHelper) {
        super(communityApi, subscribeScheduler, observeScheduler, viewHelper);
    }

    @Override
    protected Observable<Bundle<Category>> buildObservable() {
        // Nothing needs to be configured beforehand, and the observable from jarvis is returned
        // without any mapping.
        return jarvis.getCategoryBundle();
    }
}
