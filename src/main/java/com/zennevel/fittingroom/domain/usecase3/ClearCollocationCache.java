/*
 * Wraps one repository call in an interactor whose only input is a target id, set through a
 * chainable setter before the interactor runs. buildObservable reads that id each time it builds
 * the stream, so the id in place at execution time is the one sent. copy and clone both build a
 * new instance over the same four injected collaborators, with the id carried over.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Asks the repository to add one target collocation to the favourites. The type is Void, and RxJava 2
 * forbids null items, so only completion or error means anything.
 */
public class ClearCollocationCache extends RepositoryBackedInteractor<Void> {
    /**
     * Holds 0 until setTargetId is called, and buildObservable passes whatever value it holds at
     * that moment.
     */
    private int targetId;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to copy, so a clone is made through the constructor rather than by
        // Object.clone's field-by-field copy.
        return copy();
    }

    @Inject
    public ClearCollocationCache(CollocationApi api,
                                 BackgroundExecutor backgroundExecutor,
                                 ThreadScheduler threadScheduler,
                                 ViewHelper viewHelper) {
        super(api, backgroundExecutor, threadScheduler, viewHelper);
    }

    public ClearCollocationCache setTargetId(int targetId) {
        this.targetId = targetId;
        return this;
    }

    /**
     * Reuses the inherited collaborators and carries targetId across, so the copy sends the same
     * request as the source.
     */
    public ClearCollocationCache copy() {
        return new ClearCollocationCache(repository, interactorExecutor, postInteractionThread, viewHelper)
                .setTargetId(targetId);
    }

    @Override
    protected Observable<Void> buildObservable() {
        // Passes the stored id straight through to favoriteCollocation on the repository.
        return repository.favoriteCollocation(targetId);
    }

    public int getTargetId() {
        return targetId;
    }
}
