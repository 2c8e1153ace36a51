/*
 * Interactor that saves a UserBody through UserBodyService and emits the UserBody the service
 * returns. The body to save is set with setUserBody before execution.
 */
package com.zennevel.fittingroom.domain.interactor.userbody;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.interactor.Interactor;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.domain.service.UserBodyService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SaveUserBody extends Interactor<UserBody> {
    private UserBodyService userBodyService;
    private UserBody userBody;

    @Inject
    protected SaveUserBody(UserBodyService userBodyService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(interactorExecutor, postInteractionThread);
        this.userBodyService = userBodyService;
    }

    /**
     * Returns this for chaining. The stored reference is what buildObservable reads later.
     */
    public SaveUserBody setUserBody(UserBody userBody) {
        this.userBody = userBody;
        return this;
    }

    @Override
    protected Observable<UserBody> buildObservable() {
        // Sends whatever userBody holds when the observable is built. If the setter was never
        // called, that value is null.
        return userBodyService.saveUserBody(userBody);
    }
}
