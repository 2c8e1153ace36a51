package com.zennevel.fittingroom.domain.usecase.account;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.usecase.feed.CollocationFeedUseCase;

import javax.inject.Inject;

/**
 * The user's feedback on a recommended collocation of the today page, as CollocationFeedUseCase
 * sends it.
 */
public class GetFeedUseCase extends CollocationFeedUseCase {
    @Inject
    public GetFeedUseCase(UserApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }
}
