/*
 * Supplies an RxJava Scheduler; use cases receive one through their constructors.
 */
package com.zennevel.fittingroom.domain.repository;

import io.reactivex.Scheduler;

public interface ThreadScheduler {
    Scheduler getScheduler();
}
