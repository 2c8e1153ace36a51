/*
 * Runs Observables in the background with a priority queue in front of a fixed worker pool.
 * schedule wraps each Observable in a job, and a single dispatcher thread takes jobs from the
 * queue in priority order and hands each one to the pool, where the job subscribes to its
 * Observable. The priority is the scheduling counter, so later-scheduled jobs rank ahead of
 * earlier ones still waiting in the queue. One shared instance is created lazily.
 */
package com.zennevel.fittingroom.domain.usecase;

import android.util.Log;

import io.reactivex.Observable;

import java.lang.ref.SoftReference;
import java.util.Comparator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * 按优先级从队列取出任务，交给工作池执行
 */

public class PriorityJobScheduler {
    private static PriorityJobScheduler instance = null;
    private ExecutorService workerPool;//工作池
    private ExecutorService dispatcher;//调度者
    private PriorityBlockingQueue<ScheduledJob> jobQueue;//任务队列 可根据优先级排序
    private int jobCounter = 0;

    private PriorityJobScheduler(Integer nThreads, Integer queueSize) {
        workerPool = Executors.newFixedThreadPool(nThreads);
        // Negating the comparison puts higher priorities at the head. For jobs with priorities 0
        // and 1, compare returns 1, so the job with priority 1 is taken first.
        jobQueue = new PriorityBlockingQueue<>(queueSize, new Comparator() {
            public int comparePriority(ScheduledJob left, ScheduledJob right) {
                return -Integer.compare(left.getPriority(), right.getPriority());
            }

            @Override
            public int compare(Object o1, Object o2) {
                return comparePriority((ScheduledJob) o1, (ScheduledJob) o2);
            }
        });
        dispatcher = Executors.newSingleThreadExecutor();
        // The dispatcher loop blocks in take until a job arrives and keeps running until its
        // thread is interrupted.
        dispatcher.execute(() -> {
            try {
                while (true) {
                    ScheduledJob scheduledJob = jobQueue.take();
                    Log.d("PriorityJobScheduler", "execute id = " + scheduledJob.id + "//priority = " + scheduledJob.getPriority());
                    workerPool.execute(scheduledJob);
                }
            } catch (InterruptedException e) {
                // 调度线程被中断，停止调度
            }
        });
    }

    public static synchronized PriorityJobScheduler getInstance() {
        if (instance == null) {
            // Four worker threads; 50 is only the queue's initial capacity, since
            // PriorityBlockingQueue grows without bound.
            instance = new PriorityJobScheduler(4, 50);
        }
        return instance;
    }

    public void schedule(Observable observable, int id) {
        Log.d("PriorityJobScheduler", "scheduleJob: id = " + id + "//priority = " + jobCounter);
        // The counter becomes the priority, so jobs scheduled as 0, 1 and 2 while all are still
        // queued come out as 2, 1, 0; the id is used only in log lines.
        jobQueue.add(new ScheduledJob(observable, jobCounter, id));
        jobCounter++;
    }

    public static class ScheduledJob implements Runnable {
        Integer priority = 100;//优先级 越大优先级越高
        /**
         * Held softly so that a queued Observable can be reclaimed under memory pressure; run then
         * logs that the job cannot be found.
         */
        SoftReference<Observable> observableRef;
        int id;

        public ScheduledJob(Observable observable, Integer priority, int id) {
            observableRef = new SoftReference<>(observable);
            this.id = id;
            this.priority = priority;
        }

        public ScheduledJob setObservable(Observable observable) {
            observableRef = new SoftReference<>(observable);
            return this;
        }

        public ScheduledJob setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Observable getObservable() {
            return observableRef.get();
        }

        public int getPriority() {
            return priority;
        }

        @Override
        public void run() {
            if (observableRef != null && observableRef.get() != null) {
                // Emitted values are discarded; errors are only logged.
                observableRef.get().subscribe(value -> { },
                        throwable -> Log.e("PriorityJobScheduler", "job failed id = " + id, (Throwable) throwable));
            } else {
                Log.d("PriorityJobScheduler", "can not find id = " + id);
            }
        }
    }

}
