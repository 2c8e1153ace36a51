/*
 * Turns single-id loads into batched fetches: each subscription to load queues its id, a
 * background Handler thread waits for a short quiet gap, then sends up to eight ids in one fetch
 * call. Responses are matched back to waiting emitters through idOf. Ids missing from a response
 * complete their requests empty, and a failure errors every request of the batch. The pending,
 * queued and inFlight lists are shared by subscriber threads, the handler thread and response
 * threads, and are touched only under the instance lock.
 */
package com.zennevel.fittingroom.data.internal;

import android.os.Handler;
import android.os.HandlerThread;

import com.zennevel.fittingroom.data.internal.api.ApiService;
import com.zennevel.fittingroom.data.internal.util.RequestParamUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects requests for single ids and fetches them together in batches of up to BATCH_SIZE ids.
 */
public abstract class BatchLoader<T> {
    private static final int DISPATCH_MESSAGE = 1;
    private static final int BATCH_SIZE = 8;
    private static final int DELAY_MILLIS = 10;
    /**
     * One entry per subscription, so several requests may share an id; all of them are removed
     * when their id is answered or fails.
     */
    private ArrayList<EmitterRequest<T>> pending = new ArrayList<>();
    /**
     * Ids waiting for the next batch, newest first, each id at most once.
     */
    private ArrayList<Integer> queued = new ArrayList<>();
    /**
     * Ids already sent; a new request for one of these just waits in pending for that response.
     */
    private ArrayList<Integer> inFlight = new ArrayList<>();
    protected ApiService dataSource;
    private Handler handler;

    BatchLoader(ApiService repository) {
        this.dataSource = repository;
        HandlerThread thread = new HandlerThread(getClass().getSimpleName());
        thread.start();
        handler = new Handler(thread.getLooper(), msg -> {
            switch (msg.what) {
                case DISPATCH_MESSAGE:
                    dispatchBatch();
                    break;
            }
            return true;
        });

    }

    protected abstract int idOf(T t);

    protected abstract Observable<List<T>> fetch(String ids);

    public synchronized Observable<T> load(int id) {
        // Nothing is queued until the Observable is subscribed, and each subscription adds its own
        // request.
        return Observable.create(emitter -> {
            try {
                enqueue(id, emitter);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        });
    }

    private void enqueue(int id, ObservableEmitter<? super T> emitter) {
        synchronized (this) {
            pending.add(new EmitterRequest<>(id, emitter));
            // A repeated queued id moves to the front so that recent requests go out in the next
            // batch.
            if (queued.contains(id)) {
                queued.remove(Integer.valueOf(id));
                queued.add(0, id);
            } else if (!inFlight.contains(id) && !queued.contains(id)) {
                queued.add(0, id);
            }
            scheduleDispatch();
        }
    }

    // Restarts the delay so that requests arriving close together end up in one batch
    private void scheduleDispatch() {
        if (!handler.hasMessages(DISPATCH_MESSAGE)) {
            handler.sendEmptyMessageDelayed(DISPATCH_MESSAGE, DELAY_MILLIS);
        } else {
            handler.removeMessages(DISPATCH_MESSAGE);
            handler.sendEmptyMessageDelayed(DISPATCH_MESSAGE, DELAY_MILLIS);
        }
    }

    private ArrayList<Integer> drainBatch() {
        ArrayList<Integer> idList = new ArrayList<>();
        if (queued.size() <= BATCH_SIZE) {
            idList.addAll(queued);
            queued.clear();
        } else {
            // Takes from the front; for example, with 11 queued ids the newest eight go now, and
            // the other three stay for the follow-up dispatch.
            for (int i = 0; i < BATCH_SIZE; i += 1) {
                idList.add(queued.remove(0));
            }
        }
        return idList;
    }

    private void dispatchBatch() {
        ArrayList<Integer> idList = new ArrayList<>();
        synchronized (this) {
            idList.addAll(drainBatch());
            inFlight.addAll(idList);
            // Leftover ids are scheduled again after another DELAY_MILLIS.
            if (queued.size() != 0) {
                scheduleDispatch();
            }
        }
        if (idList.size() != 0) {
            fetch(RequestParamUtils.buildSuggestionParams(idList)).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.newThread()).subscribe(tList -> {
                deliverBatch(tList);
                // Runs after deliverBatch, so ids already answered are no longer in flight, and
                // only the absent ones are completed empty.
                completeMissing(idList, tList);
            }, ex -> {
                ex.printStackTrace();
                failBatch(idList, ex);
            });
        }
    }

    private void failBatch(List<Integer> idList, Throwable t) {
        synchronized (this) {
            for (Integer id : idList) {
                inFlight.remove(id);
                List<BatchLoader.EmitterRequest> requests = requestsFor(id);
                for (EmitterRequest<T> request : requests) {
                    request.emitter.onError(t);
                }
                pending.removeAll(requests);
            }
        }
    }

    private void deliverBatch(List<T> tList) {
        List<BatchLoader.EmitterRequest> requests;
        for (T t : tList) {
            synchronized (this) {
                // A second copy of the same id in one response finds no requests left and is
                // dropped.
                requests = requestsFor(idOf(t));
                inFlight.remove(Integer.valueOf(idOf(t)));
                pending.removeAll(requests);
            }
            // Emitters are called outside the lock, so subscriber code does not run while holding
            // it.
            for (EmitterRequest<T> request : requests) {
                request.emitter.onNext(t);
                request.emitter.onComplete();
            }
        }
    }

    /**
     * Requests for ids that the response did not contain complete without an item.
     */
    private void completeMissing(List<Integer> idList, List<T> tList) {
        List<Integer> missing = new ArrayList<>(idList);
        for (T t : tList) {
            // Integer.valueOf makes this remove by value rather than by index.
            missing.remove(Integer.valueOf(idOf(t)));
        }
        List<BatchLoader.EmitterRequest> requests = new ArrayList<>();
        synchronized (this) {
            for (Integer id : missing) {
                inFlight.remove(id);
                requests.addAll(requestsFor(id));
            }
            pending.removeAll(requests);
        }
        for (EmitterRequest<T> request : requests) {
            request.emitter.onComplete();
        }
    }

    private List<BatchLoader.EmitterRequest> requestsFor(int id) {
        ArrayList<BatchLoader.EmitterRequest> filtered = new ArrayList<>();
        for (EmitterRequest<T> request : pending) {
            if (request.id == id) {
                filtered.add(request);
            }
        }
        return filtered;
    }

    private static class EmitterRequest<T> {
        public int id;
        public ObservableEmitter<? super T> emitter;

        public EmitterRequest(int id, ObservableEmitter<? super T> emitter) {
            this.id = id;
            this.emitter = emitter;
        }
    }
}
