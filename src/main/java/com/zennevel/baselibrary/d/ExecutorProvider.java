/*
 * Runs BackgroundExecutor work on one thread pool that this object owns, with threads named from a
 * counting prefix.
 */
package com.zennevel.baselibrary.d;

import android.support.annotation.NonNull;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ExecutorProvider implements BackgroundExecutor {

    private static final int CORE_POOL_SIZE = 6;
    private static final int MAX_POOL_SIZE = CORE_POOL_SIZE * 2;
    private static final int KEEP_ALIVE_TIME = 10;
    private static final TimeUnit KEEP_ALIVE_UNIT = TimeUnit.SECONDS;

    private final ThreadPoolExecutor executor;

    @Inject
    ExecutorProvider() {
        // The queue has no bound, so ThreadPoolExecutor never starts threads beyond the six core
        // ones. That makes MAX_POOL_SIZE and the keep-alive time have no effect, and extra tasks
        // wait in the queue.
        final LinkedBlockingQueue<Runnable> q = new LinkedBlockingQueue<>();
        final ThreadNameFactory factory = new ThreadNameFactory();
        executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE,
                KEEP_ALIVE_TIME, KEEP_ALIVE_UNIT, q, factory);
    }

    @Override
    public void execute(@NonNull Runnable command) {
        executor.execute(command);
    }

    private static class ThreadNameFactory implements ThreadFactory {

        private static final String PREFIX = "customer_android_";
        private int threadCount = 0;

        @Override
        public Thread newThread(@NonNull Runnable r) {
            // Threads are named in creation order: customer_android_0, customer_android_1, and so
            // on.
            return new Thread(r, PREFIX + threadCount++);
        }
    }
}
