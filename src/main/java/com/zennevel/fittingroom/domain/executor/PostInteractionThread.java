package com.zennevel.fittingroom.domain.executor;

import io.reactivex.Scheduler;

/**
 * Scheduler on which interactor results are delivered
 */
public interface PostInteractionThread {
    Scheduler getScheduler();
}
