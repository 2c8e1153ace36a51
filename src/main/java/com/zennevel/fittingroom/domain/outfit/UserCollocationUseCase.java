/*
 * Loads a single user collocation from OutfitApi by its string id. setCollocationId() must come
 * before buildObservable() is called, because the id is read only then and is null until set.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.fitout.UserCollocation;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 用户搭配详情
 */
public class UserCollocationUseCase extends FitoutUseCase<UserCollocation> {

    /**
     * Kept as a String and passed to getUserCollocation() unchanged, with no parsing or trimming.
     */
    private String collocationId;

    @Inject
    UserCollocationUseCase(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    /**
     * Returns this for chaining.
     */
    public UserCollocationUseCase setCollocationId(String collocationId) {
        this.collocationId = collocationId;
        return this;
    }

    @Override
    protected Observable<UserCollocation> buildObservable() {
        return repository.getUserCollocation(collocationId);
    }
}
