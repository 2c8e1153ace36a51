/*
 * Use case that emits a list of Integer SKU ids from the collocation service's index call. It
 * takes no input, so buildObservable needs no setup, and checkConditions is overridden to do
 * nothing.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.CollocationService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetIndexSkuIds extends CollocationInteractor<List<Integer>> {

    @Inject
    public GetIndexSkuIds(CollocationService collocationService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(collocationService, interactorExecutor, postInteractionThread);
    }

    /**
     * Makes a new object that shares this one's service, executor and thread instead of copying
     * state; the class has no fields of its own, so the copy behaves the same.
     */
    @Override
    public GetIndexSkuIds clone() {
        return new GetIndexSkuIds(collocationService, interactorExecutor, postInteractionThread);
    }

    @Override
    protected Observable<List<Integer>> buildObservable() {
        return collocationService.getIndexSkuIds();
    }

    /**
     * Left empty, so building this use case never fails on a condition check.
     */
    @Override
    protected void checkConditions() {

    }

}
