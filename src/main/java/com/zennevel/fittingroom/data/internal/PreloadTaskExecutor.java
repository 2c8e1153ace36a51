/*
 * Runs preload requests in batches on a dedicated handler thread. commit puts a task at the head
 * of waitingTasks and schedules a check 100 ms later. That check, execute, moves up to eight tasks
 * into doingTasks, merges their observables, subscribes on interactorExecutor, and reschedules
 * itself while tasks remain. All three collections are guarded by lock, because commit and cancel
 * come from caller threads, execute runs on the handler thread, and completions arrive on executor
 * threads.
 */
package com.zennevel.fittingroom.data.internal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.zennevel.fittingroom.data.internal.util.FixedSizeQueue;
import com.zennevel.fittingroom.domain.executor.InteractorExecutor;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PreloadTaskExecutor {

    private static final int DETECT_INTERVAL = 100;
    private static final int WHAT_SEND_REQUEST = 1;
    private static final int MAX_CONCURRENT_NUMBER = 8;
    private byte[] lock = new byte[0];
    private ArrayList<Task> waitingTasks = new ArrayList<>();
    private ArrayList<Task> doingTasks = new ArrayList<>();
    /**
     * Remembers committed ids; a repeated commit of a remembered id does nothing, even if that
     * task is still waiting.
     */
    private FixedSizeQueue<Integer> doneTasks = new FixedSizeQueue<>(50);
    private Handler handler;
    private Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case WHAT_SEND_REQUEST:
                    execute();
                    break;
            }
            return true;
        }
    };

    private InteractorExecutor interactorExecutor;

    public PreloadTaskExecutor(InteractorExecutor interactorExecutor) {
        this.interactorExecutor = interactorExecutor;
        HandlerThread handlerThread = new HandlerThread(getClass().getSimpleName());
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), callback);
    }

    /**
     * Newest commits go to the front, so the most recent requests run first; an id already running
     * is not queued again.
     */
    public void commit(int id, Observable observable) {
        synchronized (lock) {
            if (!doneTasks.contains(id)) {
                doneTasks.enqueue(id);
                Task task = new Task(id, observable);
                if (waitingTasks.contains(task)) {
                    waitingTasks.remove(task);
                    waitingTasks.add(0, task);
                } else if (!doingTasks.contains(task)) {
                    waitingTasks.add(0, task);
                }
                sendNewRequestIfNeeded();
            }
        }
    }

    public void cancel(int id) {
        synchronized (lock) {
            // Task equality is by id alone, so a placeholder with a null observable finds the
            // queued task; tasks already in doingTasks keep running.
            waitingTasks.remove(new Task(id, null));
        }
    }

    private void sendNewRequestIfNeeded() {
        // Only one pending message is kept, so several commits within 100 ms share one batch.
        if (!handler.hasMessages(WHAT_SEND_REQUEST)) {
            handler.sendEmptyMessageDelayed(WHAT_SEND_REQUEST, DETECT_INTERVAL);
        }
    }

    private ArrayList<Task> obtainWaitingTasks() {
        ArrayList<Task> taskList = new ArrayList<>();
        // Example: 10 waiting tasks give a first batch of the 8 frontmost and leave 2, which
        // execute reschedules for the next check.
        if (waitingTasks.size() <= MAX_CONCURRENT_NUMBER) {
            taskList.addAll(waitingTasks);
            waitingTasks.clear();
        } else {
            for (int i = 0; i < MAX_CONCURRENT_NUMBER; i++) {
                taskList.add(waitingTasks.remove(0));
            }
        }
        return taskList;
    }

    private List<Observable<Object>> toObservables(List<Task> taskList) {
        List<Observable<Object>> observables = new ArrayList<>();
        for (Task task : taskList) {
            observables.add(task.observable);
        }
        return observables;
    }

    private void execute() {
        ArrayList<Task> thisTaskList = new ArrayList<>();
        synchronized (lock) {
            thisTaskList.addAll(obtainWaitingTasks());
            doingTasks.addAll(thisTaskList);
            if (waitingTasks.size() != 0) {
                sendNewRequestIfNeeded();
            }
        }
        if (thisTaskList.size() != 0) {
            // Both the item callback and the error callback clear the whole batch from doingTasks,
            // so the first result or failure from any task in it releases every task of that
            // batch.
            Observable.merge(toObservables(thisTaskList))
                    .subscribeOn(Schedulers.from(interactorExecutor))
                    .observeOn(Schedulers.from(interactorExecutor))
                    .subscribe(
                            o -> onTasksFinish(thisTaskList),
                            throwable -> onTasksFinish(thisTaskList)
                    );
        }
    }

    private void onTasksFinish(List<Task> taskList) {
        synchronized (lock) {
            doingTasks.removeAll(taskList);
        }
    }

    /**
     * Identity is the id only; the observable plays no part in equals.
     */
    private static class Task {

        public int id;
        public Observable observable;

        public Task(int id, Observable observable) {
            this.id = id;
            this.observable = observable;
        }

        @Override
        public boolean equals(Object otherObject) {
            return this == otherObject
                    || (otherObject != null
                    && getClass() == otherObject.getClass()
                    && id == ((Task) otherObject).id);
        }
    }
}
