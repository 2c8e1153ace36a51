/*
 * Supplies the Android main-thread scheduler as the single app-wide post-interaction thread.
 */
package com.zennevel.fittingroom.scheduler;

import com.zennevel.fittingroom.domain.executor.PostInteractionThread;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UIThread implements PostInteractionThread {

    @Inject
    UIThread() {
    }

    @Override
    public Scheduler getScheduler() {
        // Results observed on this scheduler run on the Android main looper.
        return AndroidSchedulers.mainThread();
    }
}
