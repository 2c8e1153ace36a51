/*
 * Adds nothing to UserStylesInteractor but an @Inject constructor, so the style report can be
 * injected under this name; every dependency goes straight to the superclass.
 */
package com.zennevel.fittingroom.domain.interactor.user;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.usecase2.UserStylesInteractor;

import javax.inject.Inject;

/**
 * The user's style report, as UserStylesInteractor reads it.
 */
public class UserStyleUseCase extends UserStylesInteractor {
    @Inject
    public UserStyleUseCase(UserApi userRepository, BackgroundExecutor backgroundExecutor, ThreadScheduler postHandler, ViewHelper viewHelper) {
        // The ThreadScheduler arrives here as postHandler but is passed on unchanged.
        super(userRepository, backgroundExecutor, postHandler, viewHelper);
    }
}
