/*
 * Makes ClearCollocationCache injectable under this name. It passes the CollocationApi, background
 * executor, scheduler and view helper straight through and adds nothing else.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.usecase3.ClearCollocationCache;

import javax.inject.Inject;

/**
 * Clears a cached collocation, as ClearCollocationCache does.
 */
public class CollocationCacheUseCase extends ClearCollocationCache {
    /**
     * The parameter order matches the parent constructor, which receives every argument unchanged.
     */
    @Inject
    public CollocationCacheUseCase(CollocationApi api, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(api, backgroundExecutor, threadScheduler, viewHelper);
    }
}
