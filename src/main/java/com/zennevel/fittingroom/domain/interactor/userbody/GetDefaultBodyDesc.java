/*
 * Interactor that fetches the default body description from UserBodyService. It takes no
 * parameters, so every build makes the same request.
 */
package com.zennevel.fittingroom.domain.interactor.userbody;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.interactor.Interactor;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDesc;
import com.zennevel.fittingroom.domain.service.UserBodyService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetDefaultBodyDesc extends Interactor<BodyDesc> {
    private UserBodyService userBodyService;

    /**
     * The service is stored here because the superclass constructor receives only the executor and
     * the post-interaction thread.
     */
    @Inject
    protected GetDefaultBodyDesc(UserBodyService userBodyService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(interactorExecutor, postInteractionThread);
        this.userBodyService = userBodyService;
    }

    @Override
    protected Observable<BodyDesc> buildObservable() {
        // Hands back the service's Observable directly, with no mapping.
        return userBodyService.getDefaultBodyDesc();
    }
}
