/*
 * Loads a bundle of integer counts for one category from the CollocationApi repository and drops
 * the zero entries before emitting it. setCategoryId must be called before the stream is built,
 * because buildObservable reads the field at that moment.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CategoryBundleQuery extends RepositoryBackedInteractor<Bundle<Integer>> {

    /**
     * Stays 0 if setCategoryId is never called, and that 0 is passed to the repository as is.
     */
    private int categoryId;

    @Inject
    public CategoryBundleQuery(CollocationApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }

    public CategoryBundleQuery setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    @Override
    protected Observable<Bundle<Integer>> buildObservable() {
        // Keep only the non-zero values
        return repository.getCountBundleByType(categoryId).map(integerBundle -> {
            Bundle<Integer> result = new Bundle<>();
            // For example, [3, 0, 5, 0] becomes [3, 5], and an empty bundle yields an empty one.
            // The comparison unboxes each Integer, so a null element throws NullPointerException.
            for (Integer integer : integerBundle) {
                if (integer != 0) {
                    result.addItem(integer);
                }
            }
            return result;
        });
    }
}
