/*
 * Merges single-id lookups into bulk calls. Subscribing to request registers an emitter for the
 * id, queues the id and restarts a short timer on a private HandlerThread. When the timer fires,
 * doRequest sends up to MAX_REQUEST_NUMBER queued ids in one sendBulkRequest call and routes each
 * returned item, by getId, to every emitter waiting on that id. The three lists are shared by
 * caller, handler and response threads and are changed only under this object's lock.
 */
package com.zennevel.fittingroom.data.internal;

import android.os.Handler;
import android.os.HandlerThread;

import com.zennevel.fittingroom.data.internal.util.Converter;
import com.zennevel.fittingroom.data.internal.web.WebService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Bulk request service
 */
public abstract class BulkRequestService<T> {

    private static final int WHAT_SEND_REQUEST = 1;
    private static final int MAX_REQUEST_NUMBER = 8;
    /**
     * Milliseconds before a batch is sent. Every new request restarts this delay, so a burst goes
     * out 10 ms after its last request.
     */
    private static final int DETECT_INTERVAL = 10;
    protected WebService webService;
    /**
     * Unfinished emitters, possibly several per id, dropped once their id is answered or fails.
     */
    private ArrayList<Entry<T>> entries = new ArrayList<>();
    /**
     * Ids queued but not yet sent, each present at most once, newest first.
     */
    private ArrayList<Integer> waitingList = new ArrayList<>();
    /**
     * Ids in flight. A new request for one of these only adds an entry and waits on that call.
     */
    private ArrayList<Integer> doingList = new ArrayList<>();
    private Handler handler;

    BulkRequestService(WebService serverService) {
        this.webService = serverService;
        HandlerThread thread = new HandlerThread(getClass().getSimpleName());
        thread.start();
        handler = new Handler(thread.getLooper(), msg -> {
            switch (msg.what) {
                case WHAT_SEND_REQUEST:
                    doRequest();
                    break;
            }
            return true;
        });
    }

    public synchronized Observable<T> request(int id) {
        return Observable.create(subscriber -> {
            try {
                onNewRequest(id, subscriber);
            } catch (Exception e) {
                e.printStackTrace();
                subscriber.onError(e);
            }
        });
    }

    private void onNewRequest(int id, ObservableEmitter<? super T> subscriber) {
        synchronized (this) {
            entries.add(new Entry<>(id, subscriber));
            // A repeated waiting id moves to the front, so the newest ids go into the next batch
            // first.
            if (waitingList.contains(id)) {
                // The cast selects remove(Object), which deletes the id value rather than the
                // element at that index.
                waitingList.remove((Integer) id);
                waitingList.add(0, id);
            } else if (!doingList.contains(id) && !waitingList.contains(id)) {
                waitingList.add(0, id);
            }
            sendNewRequestIfNeeded();
        }
    }

    private void sendNewRequestIfNeeded() {
        if (!handler.hasMessages(WHAT_SEND_REQUEST)) {
            handler.sendEmptyMessageDelayed(WHAT_SEND_REQUEST, DETECT_INTERVAL);
        } else {
            //reset
            handler.removeMessages(WHAT_SEND_REQUEST);
            handler.sendEmptyMessageDelayed(WHAT_SEND_REQUEST, DETECT_INTERVAL);
        }
    }

    /**
     * Takes up to MAX_REQUEST_NUMBER ids from the front: with 11 waiting, the first 8 go out and 3
     * stay.
     */
    private ArrayList<Integer> obtainWaitingRequests() {
        ArrayList<Integer> requests = new ArrayList<>();
        if (waitingList.size() <= MAX_REQUEST_NUMBER) {
            requests.addAll(waitingList);
            waitingList.clear();
        } else {
            for (int i = 0; i < MAX_REQUEST_NUMBER; i++) {
                requests.add(waitingList.remove(0));
            }
        }
        return requests;
    }

    private void doRequest() {
        ArrayList<Integer> requests = new ArrayList<>();
        synchronized (this) {
            requests.addAll(obtainWaitingRequests());
            doingList.addAll(requests);
            // Leftovers from an oversized queue get another timed send without waiting for a new
            // request.
            if (waitingList.size() != 0) {
                sendNewRequestIfNeeded();
            }
        }
        if (requests.size() != 0) {
            String ids = Converter.toIdSeq(requests);
            // The call and its result handling run on new threads, not on the handler thread.
            sendBulkRequest(ids)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.newThread())
                    .subscribe(ts -> {
                        onResponse(ts);
                        // Returned items are emitted first; ids absent from the reply are then
                        // completed with no item.
                        completeMissing(requests, ts);
                    }, throwable -> {
                        throwable.printStackTrace();
                        // A failed bulk call fails every emitter of every id in the batch.
                        onError(requests, throwable);
                    });
        }
    }

    private void onError(List<Integer> ids, Throwable throwable) {
        synchronized (this) {
            for (Integer id : ids) {
                doingList.remove(id);
                List<Entry> entries = findEntries(id);
                for (Entry entry : entries) {
                    entry.subscriber.onError(throwable);
                }
                this.entries.removeAll(entries);
            }
        }
    }

    /**
     * Each item's entries are claimed under the lock and emitted after the lock is released. A
     * second item with the same id finds no entries left.
     */
    final void onResponse(List<T> ts) {
        for (T t : ts) {
            List<Entry> entries;
            synchronized (this) {
                entries = findEntries(getId(t));
                doingList.remove((Integer) getId(t));
                this.entries.removeAll(entries);
            }
            for (Entry entry : entries) {
                entry.subscriber.onNext(t);
                entry.subscriber.onComplete();
            }
        }
    }

    /**
     * Completes, without an item, every entry for a requested id that the response did not contain.
     */
    private void completeMissing(List<Integer> ids, List<T> ts) {
        // Example: if ids 3, 5 and 7 were sent and items for 3 and 7 came back, 5 is left, and its
        // emitters complete with no item.
        List<Integer> missing = new ArrayList<>(ids);
        for (T t : ts) {
            missing.remove((Integer) getId(t));
        }
        List<Entry> done = new ArrayList<>();
        synchronized (this) {
            for (Integer id : missing) {
                doingList.remove(id);
                List<Entry> found = findEntries(id);
                this.entries.removeAll(found);
                done.addAll(found);
            }
        }
        for (Entry entry : done) {
            entry.subscriber.onComplete();
        }
    }

    /**
     * Linear scan of entries; every caller holds the lock while calling it.
     */
    private List<Entry> findEntries(int id) {
        ArrayList<Entry> entries = new ArrayList<>();
        for (Entry<T> entry : this.entries) {
            if (entry.id == id) {
                entries.add(entry);
            }
        }
        return entries;
    }

    protected abstract int getId(T t);


    protected abstract Observable<List<T>> sendBulkRequest(String ids);

    private static class Entry<T> {
        public int id;
        public ObservableEmitter<? super T> subscriber;

        public Entry(int id, ObservableEmitter<? super T> subscriber) {
            this.id = id;
            this.subscriber = subscriber;
        }
    }

}
