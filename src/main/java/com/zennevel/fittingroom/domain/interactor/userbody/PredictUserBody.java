/*
 * Interactor that asks UserBodyService to predict a full user body from basic measurements and
 * decoration data. Both inputs are set with chained setters before execution and are kept in
 * mutable fields. buildObservable reads them at build time, so a later setter call changes what
 * the next build sends.
 */
package com.zennevel.fittingroom.domain.interactor.userbody;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.interactor.Interactor;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyBasic;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDecor;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.domain.service.UserBodyService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PredictUserBody extends Interactor<UserBody> {
    private UserBodyService userBodyService;
    private BodyBasic bodyBasic;
    private BodyDecor bodyDecor;

    @Inject
    public PredictUserBody(UserBodyService userBodyService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(interactorExecutor, postInteractionThread);
        this.userBodyService = userBodyService;
    }

    /**
     * Returns this so that setBodyDecor can be chained after it.
     */
    public PredictUserBody setBodyBasic(BodyBasic bodyBasic) {
        this.bodyBasic = bodyBasic;
        return this;
    }

    public PredictUserBody setBodyDecor(BodyDecor bodyDecor) {
        this.bodyDecor = bodyDecor;
        return this;
    }

    @Override
    protected Observable<UserBody> buildObservable() {
        // Both inputs are passed as stored. If a setter was never called, the matching argument is
        // null.
        return userBodyService.predictUserBody(bodyBasic, bodyDecor);
    }
}
