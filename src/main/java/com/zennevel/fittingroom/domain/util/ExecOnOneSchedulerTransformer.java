/*
 * Moves an Observable chain onto one given Scheduler, both for the upstream work and for delivery
 * downstream; it is applied with compose.
 */
package com.zennevel.fittingroom.domain.util;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

public class ExecOnOneSchedulerTransformer<T> implements ObservableTransformer<T, T> {

    private Scheduler scheduler;

    public ExecOnOneSchedulerTransformer(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Observable<T> apply(Observable<T> upstream) {
        // subscribeOn runs the upstream on scheduler, and observeOn hands each emission back to
        // that same scheduler.
        return upstream.subscribeOn(scheduler)
                .observeOn(scheduler);
    }
}
