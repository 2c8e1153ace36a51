/*
 * Supplies the ids of the collocations a user put together, as read by
 * CollocationApi.getSelectedIds. buildObservable uses whatever userId getCollocationIds last
 * stored, so that setter has to be called first.
 */
package com.zennevel.fittingroom.domain.interactor.content;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.BaseUseCase;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * The ids of the collocations that a user put together.
 */
public class CollocationIdsUseCase2 extends BaseUseCase<List<Integer>> {
    private CollocationApi repository;
    /**
     * Stays 0 until getCollocationIds sets it, and each later call overwrites it.
     */
    private int userId;

    @Inject
    public CollocationIdsUseCase2(CollocationApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(backgroundExecutor, threadScheduler, viewHelper);
        this.repository = repository;
    }

    /**
     * Returns the same instance, so setting the user can be chained with the call that follows.
     */
    public CollocationIdsUseCase2 getCollocationIds(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    protected Observable<List<Integer>> buildObservable() {
        return repository.getSelectedIds(userId);
    }
}
