package com.zennevel.fittingroom.scheduler;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Runs the use cases' work on a pool of background threads.
 */
@Singleton
public class JobExecutor implements InteractorExecutor {

    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    @Inject
    JobExecutor() {
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
