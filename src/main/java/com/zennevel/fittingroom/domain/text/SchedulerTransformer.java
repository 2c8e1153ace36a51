/*
 * Moves both the subscription and the downstream delivery of an RxJava Observable onto one given
 * Scheduler, for use with compose(); apply only delegates to schedule, which can also be called
 * directly.
 */
package com.zennevel.fittingroom.domain.text;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

public class SchedulerTransformer<T> implements ObservableTransformer<T, T> {

    private Scheduler scheduler;


    public SchedulerTransformer(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return schedule(upstream);
    }

    public Observable<T> schedule(Observable<T> source) {
        return source.subscribeOn(scheduler).observeOn(scheduler);
    }
}
