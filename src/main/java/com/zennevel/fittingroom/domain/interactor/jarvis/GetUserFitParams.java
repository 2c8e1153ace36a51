/*
 * Interactor that reads the user's fit parameters from Jarvis and can first drop Jarvis's cached
 * copy of them by class.
 */
package com.zennevel.fittingroom.domain.interactor.jarvis;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserFitParams;
import com.zennevel.fittingroom.domain.service.Jarvis;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetUserFitParams extends JarvisInteractor<UserFitParams> {

    /**
     * Protected, so code outside this package and its subclasses gets instances through injection
     * rather than new.
     */
    @Inject
    protected GetUserFitParams(Jarvis jarvis, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(jarvis, interactorExecutor, postInteractionThread);
    }

    @Override
    protected Observable<UserFitParams> buildObservable() {
        return jarvis.getUserFitParams();
    }

    public GetUserFitParams clearCache() {
        // The clear happens right away on this call, not when the observable is later built.
        jarvis.clearCache(UserFitParams.class);
        return this;
    }
}
