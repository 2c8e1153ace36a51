/*
 * Base for units of work that build an RxJava Observable and hand its events to caller callbacks.
 * The private execute runs checkConditions and buildObservable, turns anything they throw into an
 * error stream, cancels the previous run, then subscribes on the io scheduler and delivers on the
 * injected scheduler. The subscription and cancelled flag are shared across runs, so one instance
 * tracks only its latest execution.
 */
package com.zennevel.fittingroom.domain.interactor;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * An Interactor represents a unit of work that needs to be done.
 * <p>
 * Each interactor must implement the {@link #buildObservable()} method which will
 * build an {@link Observable} which will be used when executing the
 * interactor.
 */

public abstract class Interactor<T> {

    /**
     * Replaced in onSubscribe on every run; starting with an empty Disposable lets cancel run
     * before any execute.
     */
    private Disposable subscription = Disposables.empty();
    /**
     * Set by cancel and cleared just before a new subscription; it gates the error and completion
     * callbacks.
     */
    private boolean cancelled;

    protected PostInteractionThread postInteractionThread;
    protected InteractorExecutor interactorExecutor;

    public Interactor(InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        this.postInteractionThread = postInteractionThread;
        this.interactorExecutor = interactorExecutor;
    }

    /**
     * 编写校验条件
     */
    protected void checkConditions() {
    }

    /**
     * Builds an {@link Observable} which will be used when executing the current
     * {@link Interactor}.
     */
    protected abstract Observable<T> buildObservable();

    //同步调用
    public T executeSync() {
        // Blocks the calling thread for the first item and skips checkConditions and both
        // schedulers.
        return buildObservable().blockingFirst();
    }

    /**
     * Executes the current interactor.
     */
    public void execute(Consumer<? super T> onNext) {
        execute(onNext, null, null);
    }

    public void execute(Consumer<? super T> onNext, Consumer<Throwable> onError) {
        execute(onNext, onError, null);
    }

    /**
     * Wraps the three callbacks in one Observer; onError and onComplete may be null.
     */
    public void execute(final Consumer<? super T> onNext, final Consumer<Throwable> onError, final Action onComplete) {
        execute(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                subscription = d;
            }

            @Override
            public void onNext(T response) {
                // Items arriving after dispose are dropped, and a throwing onNext callback is
                // routed to this observer's onError.
                if (onNext != null && !subscription.isDisposed())
                    try {
                        onNext.accept(response);
                    } catch (Exception e) {
                        onError(e);
                    }
            }

            @Override
            public void onError(Throwable e) {
                // With no error callback, or after cancel, the error is only printed.
                if (onError != null && !cancelled) {
                    try {
                        onError.accept(e);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                } else {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {
                if (onComplete != null && !cancelled) {
                    try {
                        onComplete.run();
                    } catch (Exception e) {
                        // A throwing completion callback is reported the same way as a stream
                        // error.
                        onError(e);
                    }
                }
            }
        });
    }

    /**
     * Executes the current interactor.
     */
    private void execute(Observer<T> observer) {
        Observable<T> observable;
        try {
            checkConditions();
            observable = buildObservable();
        } catch (Exception e) {
            // Failures in checks or building reach the caller through onError on the result
            // scheduler, not as a throw from execute.
            observable = Observable.create(emitter -> {
                emitter.onError(e);
            });
        }
        // Disposes any earlier run first; the flag must then be cleared, or the new run's error
        // and completion callbacks would be skipped.
        cancel();
        cancelled = false;
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(postInteractionThread.getScheduler())
                .subscribe(observer);
    }

    /**
     * 释放资源
     */
    public void cancel() {
        cancelled = true;
        if (!subscription.isDisposed())
            subscription.dispose();
    }

    public boolean isCancel() {
        // Reads only the latest subscription, which cancel disposes.
        return subscription == null || subscription.isDisposed();
    }

    public Observable<T> getObservable() {
        // Returns a new Observable with no condition checks, schedulers or cancellation tracking.
        return buildObservable();
    }
}
