/*
 * Saves a description of the user's body through BodyMeasureApi.saveBodyInfo. Callers fill in the
 * basic and decor parts with the chained setters, and buildObservable then sends both to the
 * repository.
 */
package com.zennevel.fittingroom.domain.usecase.body;

import com.zennevel.fittingroom.domain.executor.BodyMeasureApi;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyBasic;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDecor;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.BaseUseCase;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class BuildUserBody extends BaseUseCase<UserBody> {

    private BodyMeasureApi repository;
    /**
     * Both parts start as null and stay on the instance between runs. The values present when
     * buildObservable runs are the ones sent, so a part that was never set goes out as null.
     */
    private BodyBasic bodyBasic;
    private BodyDecor bodyDecor;

    @Inject
    public BuildUserBody(BodyMeasureApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper viewHelper) {
        super(threadExecutor, postExecutionThread, viewHelper);
        this.repository = repository;
    }

    /**
     * Returns this so that setBodyBasic and setBodyDecor can be chained on one line.
     */
    public BuildUserBody setBodyBasic(BodyBasic bodyBasic) {
        this.bodyBasic = bodyBasic;
        return this;
    }

    public BuildUserBody setBodyDecor(BodyDecor bodyDecor) {
        this.bodyDecor = bodyDecor;
        return this;
    }

    @Override
    protected Observable<UserBody> buildObservable() {
        // The current field values are handed over at the moment this runs. Calling a setter
        // afterwards does not change a request already built.
        return repository.saveBodyInfo(bodyBasic, bodyDecor);
    }
}
