/*
 * Sends a favourite-SKU request for one target id through the inherited repository and exposes the
 * result as an Observable of Void. The id is read when buildObservable runs, so setTargetId must
 * come first.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;

import io.reactivex.Observable;

import javax.inject.Inject;

public class VoidQuery extends RepositoryBackedInteractor<Void> {

    /**
     * An int, so an unset target id is 0, and 0 is what favoriteSku receives.
     */
    private int targetId;

    @Inject
    public VoidQuery(CollocationApi collocationApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(collocationApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    public VoidQuery setTargetId(int targetId) {
        this.targetId = targetId;
        return this;
    }

    @Override
    protected Observable<Void> buildObservable() {
        // Delegates directly; the query adds nothing to the repository stream.
        return repository.favoriteSku(targetId);
    }
}
