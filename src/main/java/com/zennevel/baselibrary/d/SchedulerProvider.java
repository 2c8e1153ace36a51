/*
 * Implements ThreadScheduler by always returning the Android main-thread scheduler, so work
 * observed on it runs on the UI thread.
 */
package com.zennevel.baselibrary.d;

import com.zennevel.fittingroom.domain.repository.ThreadScheduler;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SchedulerProvider implements ThreadScheduler {

    @Inject
    SchedulerProvider() {
    }

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
