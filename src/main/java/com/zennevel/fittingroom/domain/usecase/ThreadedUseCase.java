/*
 * Variant of the base use case that subscribes on a chosen Executor, or on a shared four-thread
 * pool when none is set, and delivers on the Android main thread. It tracks its own disposable,
 * captured when subscription starts, and cancel and isCancel use that instead of the base
 * subscription. The base class's callback overloads reach this execute through overriding.
 */
package com.zennevel.fittingroom.domain.usecase;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class ThreadedUseCase<T> extends BaseUseCase<T>{

    private Disposable disposable = Disposables.empty();
    /**
     * Static, so every instance without its own executor shares these four threads.
     */
    private static Executor defaultExecutor = Executors.newFixedThreadPool(4);
    private Executor executor;
    protected ThreadScheduler postThread;
    protected BackgroundExecutor workExecutor;
    protected ViewHelper viewCallback;

    public ThreadedUseCase(BackgroundExecutor workExecutor, ThreadScheduler postThread, ViewHelper viewCallback) {
        super(workExecutor, postThread, viewCallback);
    }

    @Override
    protected abstract Observable<T> buildObservable();

    @Override
    protected void checkConditions() {

    }

    @Override
    public T executeSync()
    {
        return buildObservable().blockingFirst();
    }

    @Override
    public void execute(Observer<T> observer) {
        Observable<T> observable = null;
        try {
            checkConditions();
            observable = buildObservable();
        } catch (final Exception exception) {
            // Setup failures become an error emission, so the observer handles them like stream
            // errors.
            observable = Observable.create(emitter -> emitter.onError(exception));
        }
        // Disposes the previous run first; unlike the base version, this cancel does not touch the
        // cancelled flag.
        cancel();
        observable.subscribeOn(Schedulers.from(executor == null ? defaultExecutor : executor))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> disposable = d)
                .subscribe(observer);
    }

    /**
     * Takes effect on the next execute call; null falls back to the shared pool.
     */
    public void setExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void cancel() {
        if (!this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
    }

    @Override
    public boolean isCancel() {
        return disposable == null || disposable.isDisposed();
    }

    @Override
    public Observable<T> getObservable()
    {
        return buildObservable();
    }
}
