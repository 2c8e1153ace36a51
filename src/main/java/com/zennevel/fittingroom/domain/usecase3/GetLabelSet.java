/*
 * Requests the label set for a single label id. setLabelId stores the id and returns this for
 * chaining. buildObservable then passes the id to getLabelSet.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.brandItems.LabelSetResponse;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetLabelSet extends RepositoryBackedInteractor<LabelSetResponse> {

    /**
     * Package-private and 0 by default. The value held when buildObservable runs is the one sent,
     * so it must be set before the request is built; otherwise 0 goes to the repository.
     */
    int labelId;

    public GetLabelSet setLabelId(int labelId) {
        this.labelId = labelId;
        return this;
    }

    @Inject
    public GetLabelSet(CollocationApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<LabelSetResponse> buildObservable() {
        return repository.getLabelSet(labelId);
    }
}
