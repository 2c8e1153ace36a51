/*
 * Interactor that sends a UserFitParams object to Jarvis and emits the UserFitParams that Jarvis
 * returns. The input is set through a chained setter and has to be set before the interactor runs.
 */
package com.zennevel.fittingroom.domain.interactor.jarvis;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserFitParams;
import com.zennevel.fittingroom.domain.service.Jarvis;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UpdateUserFitParams extends JarvisInteractor<UserFitParams> {

    private UserFitParams userFitParams;

    /**
     * The constructor is protected, so outside this package only subclasses can call it. The
     * factory in the same package can still call it.
     */
    @Inject
    protected UpdateUserFitParams(Jarvis jarvis, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(jarvis, interactorExecutor, postInteractionThread);
    }

    public UpdateUserFitParams setUserFitParams(UserFitParams userFitParams) {
        this.userFitParams = userFitParams;
        return this;
    }

    @Override
    protected Observable<UserFitParams> buildObservable() {
        return jarvis.updateUserFitParams(userFitParams);
    }
}
