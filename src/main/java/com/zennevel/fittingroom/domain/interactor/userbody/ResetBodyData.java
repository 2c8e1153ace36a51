/*
 * Interactor that asks UserBodyService to reset the stored body data and emits the resulting
 * UserBody. It takes no parameters.
 */
package com.zennevel.fittingroom.domain.interactor.userbody;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.interactor.Interactor;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.domain.service.UserBodyService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ResetBodyData extends Interactor<UserBody> {
    private UserBodyService userBodyService;

    /**
     * Stores the service locally, since the superclass constructor receives only the executor and
     * the post-interaction thread.
     */
    @Inject
    protected ResetBodyData(UserBodyService userBodyService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(interactorExecutor, postInteractionThread);
        this.userBodyService = userBodyService;
    }

    @Override
    protected Observable<UserBody> buildObservable() {
        // Returns the service's Observable as is.
        return userBodyService.resetBodyData();
    }
}
