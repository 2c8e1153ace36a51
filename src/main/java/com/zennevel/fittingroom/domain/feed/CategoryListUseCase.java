/*
 * Loads the category list by returning jarvis.getCategories() from buildObservable. All four
 * dependencies go unchanged to JarvisInteractor.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.collocation.Category;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class CategoryListUseCase extends JarvisInteractor<List<Category>> {

    /**
     * Protected also grants package access in Java, so CategoryListUseCaseFactory in the same
     * package can call this constructor.
     */
    @Inject
    protected CategoryListUseCase(
            CommunityApi communityApi,
            BackgroundExecutor backgroundExecutor,
            ThreadScheduler uiThread,
            ViewHelper viewHelper) {
        super(communityApi, backgroundExecutor, uiThread, viewHelper);
    }

    @Override
    protected Observable<List<Category>> buildObservable() {
        // No inputs are stored, so every build makes the same argument-free call.
        return jarvis.getCategories();
    }
}
