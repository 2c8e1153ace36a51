/*
 * Runs submitted observables in groups. submit records the id, puts the request at the front of
 * pending and arms a single delayed message on a background Handler thread. When the message
 * fires, dispatch takes up to eight requests, merges their sources and subscribes on the given
 * executor, keeping them in inFlight until the merged stream emits or fails. All list access goes
 * through the lock object.
 */
package com.zennevel.fittingroom.data.internal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.zennevel.fittingroom.data.internal.util.BoundedList;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Subscribes to submitted observables in batches; ids found among the recently submitted ones are skipped.
 */
public class ObservableBatcher {
    private static final int DISPATCH_MESSAGE = 1;
    private static final int BATCH_SIZE = 8;
    private static final int DELAY_MILLIS = 100;
    private BackgroundExecutor executor;
    /**
     * Empty array used only as the monitor for the lists below.
     */
    private byte[] lock = new byte[0];
    private ArrayList<ObservableRequest> pending = new ArrayList<>();
    private ArrayList<ObservableRequest> inFlight = new ArrayList<>();
    /**
     * Ids already submitted, created with a bound of 50; any id still in it makes submit a no-op.
     */
    private BoundedList<Integer> recentIds = new BoundedList<>(50);

    private Handler handler;

    public ObservableBatcher(BackgroundExecutor executor) {
        this.executor = executor;
        HandlerThread thread = new HandlerThread(getClass().getSimpleName());
        thread.start();
        handler = new Handler(thread.getLooper(), callback);
    }

    public void submit(int id, Observable source) {
        synchronized (lock) {
            // A repeated id is ignored even if its first request is still pending, so a newer
            // source for that id is dropped.
            if (!recentIds.contains(id)) {
                recentIds.add(id);
                ObservableRequest request = new ObservableRequest(id, source);
                if (pending.contains(request)) {
                    pending.remove(request);
                    pending.add(0, request);
                } else if (!inFlight.contains(request)) {
                    pending.add(0, request);
                }
                scheduleDispatch();
            }
        }
    }

    public void cancel(int id) {
        synchronized (lock) {
            // equals compares only ids, so a probe with a null source removes the queued request;
            // one already in flight is not affected.
            pending.remove(new ObservableRequest(id, null));
        }
    }

    private void scheduleDispatch() {
        // Unlike BatchLoader, a pending message is not pushed back, so the first submit fixes when
        // the batch runs, about 100 ms later.
        if (!handler.hasMessages(DISPATCH_MESSAGE)) {
            handler.sendEmptyMessageDelayed(DISPATCH_MESSAGE, DELAY_MILLIS);
        }
    }

    private ArrayList<ObservableRequest> drainPending() {
        ArrayList<ObservableRequest> batch = new ArrayList<>();
        if (pending.size() <= BATCH_SIZE) {
            batch.addAll(pending);
            pending.clear();
        } else {
            // With more than eight waiting, the eight newest go first, and the rest wait for the
            // rescheduled message.
            for (int i = 0; i < BATCH_SIZE; i += 1) {
                batch.add(pending.remove(0));
            }
        }
        return batch;
    }

    private List<Observable<Object>> extractObservables(List<ObservableRequest> requests) {
        List<Observable<Object>> observables = new ArrayList<>();
        for (ObservableRequest request : requests) {
            observables.add(request.source);
        }
        return observables;
    }

    private void dispatch() {
        ArrayList<ObservableRequest> batch = new ArrayList<>();
        synchronized (lock) {
            batch.addAll(drainPending());
            inFlight.addAll(batch);
            if (pending.size() != 0) {
                scheduleDispatch();
            }
        }

        if (batch.size() != 0) {
            // merge subscribes to all sources together and ends at the first error; each emitted
            // item and that error both clear the batch from inFlight.
            Observable.merge(extractObservables(batch)).subscribeOn(Schedulers.from(executor)).observeOn(Schedulers.from(executor)).subscribe(o -> {
                removeInFlight(batch);
            }, ex -> {
                removeInFlight(batch);
            });
        }
    }

    private void removeInFlight(List<ObservableRequest> requests) {
        synchronized (lock) {
            inFlight.removeAll(requests);
        }
    }

    private Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case DISPATCH_MESSAGE:
                    dispatch();
                    break;
            }
            return true;
        }
    };

    private static class ObservableRequest {
        public int id;
        public Observable source;

        public ObservableRequest(int id, Observable source) {
            this.id = id;
            this.source = source;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ObservableRequest request = (ObservableRequest) o;

            // Only id counts for equality, which contains and remove in submit and cancel rely on.
            return id == request.id;

        }
    }
}
