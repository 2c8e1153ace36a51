/*
 * Saves the user's body measures by reusing SaveUserBody unchanged; the subclass only adds an
 * injectable constructor passing the user body service, executor and post thread to the parent.
 */
package com.zennevel.fittingroom.domain.interactor.user;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.interactor.userbody.SaveUserBody;
import com.zennevel.fittingroom.domain.service.UserBodyService;

import javax.inject.Inject;

/**
 * Saves the user's body measures, as SaveUserBody does.
 */
public class BodyMeasureUseCase extends SaveUserBody {
    @Inject
    public BodyMeasureUseCase(UserBodyService userBodyService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(userBodyService, interactorExecutor, postInteractionThread);
    }
}
