/*
 * Fetches the share information for one collocation from the CollocationApi repository. The
 * collocation id is set through the chainable setCollocationId and read only when buildObservable
 * runs.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.ShareResponse;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ShareQuery extends RepositoryBackedInteractor<ShareResponse> {

    /**
     * Stays 0 if the setter is skipped, and 0 is then sent to getShareInfo.
     */
    private int collocationId;

    public ShareQuery setCollocationId(int collocationId) {
        this.collocationId = collocationId;
        return this;
    }

    @Inject
    public ShareQuery(CollocationApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<ShareResponse> buildObservable() {
        return repository.getShareInfo(collocationId);
    }
}
