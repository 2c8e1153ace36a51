/*
 * Base for reactive use cases: a subclass supplies the Observable, and execute subscribes to it on
 * the io scheduler, delivers results on the Android main thread and sends failures through shared
 * error handling. The callback overloads wrap the consumers in one Observer that records the
 * subscription, so cancel and a later execute can dispose it; each new execute first disposes the
 * previous run. On error, a 401 response may trigger the unauthorized callback, and 400, 403 and
 * 500 bodies are parsed to post an event and show a server message. Network exceptions get a fixed
 * message through the view helper.
 */
package com.zennevel.fittingroom.domain.usecase;

import android.accounts.NetworkErrorException;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zennevel.fittingroom.domain.event.HttpErrorEvent;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.model.HttpErrorBody;
import com.zennevel.fittingroom.domain.model.HttpErrorMessageBody;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public abstract class BaseUseCase<T> {
    /**
     * Starts as an empty disposable so that cancel and onNext can call isDisposed before any
     * subscription exists; onSubscribe replaces it.
     */
    private Disposable subscription = Disposables.empty();
    /**
     * Set by cancel and cleared only after execute's own cancel call; while true, the error
     * consumer and the completion action are skipped.
     */
    private boolean cancelled;
    private static final boolean isDelay3Second = false;
    protected ThreadScheduler postInteractionThread;
    protected BackgroundExecutor interactorExecutor;
    protected ViewHelper viewHelper;
    private EventBus mEventBus;

    public BaseUseCase(BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        this.postInteractionThread = postInteractionThread;
        this.interactorExecutor = interactorExecutor;
        this.viewHelper = viewHelper;
        mEventBus = EventBus.getDefault();
    }

    /**
     * Called again by execute, executeSync and getObservable, so each call gets a new Observable
     * from the subclass.
     */
    protected abstract Observable<T> buildObservable();

    /**
     * Hook run before buildObservable in execute; anything it throws becomes an error emission
     * instead of escaping to the caller.
     */
    protected void checkConditions() {

    }


    public T executeSync()
    {
        // Blocks the calling thread until the first item arrives and bypasses checkConditions, the
        // schedulers and all error handling; an empty Observable makes blockingFirst throw
        // NoSuchElementException.
        return buildObservable().blockingFirst();
    }
    public void execute(Consumer<? super T> onNextConsumer) {
        this.execute(onNextConsumer, null, null);
    }

    public void execute(Consumer<? super T> onNextConsumer, Consumer<Throwable> onErrorConsumer) {
        this.execute(onNextConsumer, onErrorConsumer, null);
    }

    public void execute(final Consumer<? super T> onNextConsumer, final Consumer<Throwable> onErrorConsumer, final Action onCompleteAction) {
        this.execute(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Kept so that cancel, isCancel and onNext can see whether this run has been
                // disposed.
                subscription = disposable;
            }

            @Override
            public void onNext(T t) {
                // Items arriving after disposal are dropped; an exception thrown by the consumer
                // is rerouted into onError below, so it still reaches the error consumer and the
                // view messages.
                if (onNextConsumer == null || subscription.isDisposed())
                    return;
                try {
                    onNextConsumer.accept(t);
                } catch (Exception exception) {
                    onError(exception);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // The error consumer receives this new Exception, not the original throwable; only
                // the 400/403/500 branch below replaces it with one carrying the server's message.
                Exception exception = new Exception();
                ThrowableExtension.printStackTrace(throwable);

        // Only retrofit HttpExceptions are inspected here; everything else goes straight to the
        // consumer and then to handleHttpError.
        if (!(throwable instanceof HttpException)) {
            // other errors are reported by handleHttpError below
        } else if (((HttpException) throwable).code() == 401) {
                    HttpException httpException = (HttpException) throwable;
                    // A 401 with no readable error body always reports unauthorized.
                    if (httpException == null || httpException.response() == null || httpException.response().errorBody() == null) {
                        viewHelper.onUnauthorized();
                    } else {
                        try {
                            Gson gson = new Gson();
                            HttpErrorBody errorBody = gson.fromJson(httpException.response().errorBody().string(), HttpErrorBody.class);
                            // A 401 whose error_reason starts with AuthenticationFailed is left to
                            // the error consumer; any other or missing reason, or a body that
                            // fails to read or parse, calls onUnauthorized.
                            if (errorBody == null || errorBody.getError_reason() == null
                                    || !errorBody.getError_reason().startsWith("AuthenticationFailed")) {
                                viewHelper.onUnauthorized();
                            }
                        } catch (IOException | JsonParseException e) {
                            ThrowableExtension.printStackTrace(e);
                            viewHelper.onUnauthorized();
                        }
                    }
        } else if (((HttpException) throwable).code() == 400 || ((HttpException) throwable).code() == 403 || ((HttpException) throwable).code() == 500) {
                    // Failures while reading or parsing the body are only printed, which leaves
                    // the message-less Exception for the consumer.
                    try {
                        HttpException httpException = (HttpException) throwable;
                        if (httpException != null && httpException.response() != null && httpException.response().errorBody() != null) {
                            Gson gson = new Gson();
                            // The body is read once into a string, because an OkHttp response body
                            // can be consumed only once, and that string is parsed into both body
                            // shapes.
                            String errorMsg = httpException.response().errorBody().string();
                            HttpErrorBody errorBody = gson.fromJson(errorMsg, HttpErrorBody.class);
                            HttpErrorMessageBody errorMessageBody = gson.fromJson(errorMsg, HttpErrorMessageBody.class);
                            // A server message is shown only when the body has no error_reason.
                            // For example, a body with message and code but no error_reason posts
                            // an HttpErrorEvent and shows that message, while a body with neither
                            // shows the generic network-error text.
                            if (errorBody == null || errorBody.getError_reason() == null) {
                                if (errorMessageBody != null && errorMessageBody.getMessage() != null) {
                                    mEventBus.post(new HttpErrorEvent(errorMessageBody.getCode(), errorMessageBody.getMessage()));
                                    viewHelper.showError(errorMessageBody.getMessage());
                                } else {
                                    viewHelper.showError("网络异常，请稍后再试");
                                }
                            }
                            exception = new Exception(errorMessageBody.getMessage());
                    }

                    } catch (Exception e) {
                        ThrowableExtension.printStackTrace(e);
                }
            }

                // With no consumer, or after cancel, the original throwable is only printed.
                if (onErrorConsumer == null || cancelled) {
                    ThrowableExtension.printStackTrace(throwable);
                } else {
                    try {
                        onErrorConsumer.accept(exception);
                    } catch (Exception e) {
                        ThrowableExtension.printStackTrace(e);
                    }
                }
                // Runs even when the consumer was skipped, so network failures still show a
                // message.
                handleHttpError(throwable);
            }

            @Override
            public void onComplete() {
                // A failing completion action is rerouted to onError, as a new error for this
                // observer.
                if (onCompleteAction == null || cancelled)
                    return;
                try {
                    onCompleteAction.run();
                } catch (Exception exception) {
                    onError(exception);
                }
            }
        });
    }

    public void execute(Observer<T> observer) {
        Observable<T> observable = null;
        try {
            checkConditions();
            observable = buildObservable();
        } catch (final Exception exception) {

            // Turning the failure into an Observable keeps one error path, so the observer's
            // onError handles setup failures the same way as stream failures.
            observable = Observable.create(emitter -> emitter.onError(exception));
        }
        // Disposes any previous run before subscribing. cancelled is reset after this because
        // cancel sets it to true; resetting it first would make the new run skip its callbacks.
        cancel();
        cancelled = false;
        // Work runs on the io scheduler, while observer callbacks, including viewHelper calls, run
        // on the Android main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Marks the use case cancelled and disposes the current run; calling it again is harmless
     * because an already disposed subscription is left alone.
     */
    public void cancel() {
        cancelled = true;
        if (!this.subscription.isDisposed()) {
            this.subscription.dispose();
        }
    }

    public boolean isCancel() {
        // True when the most recently recorded subscription has been disposed.
        return subscription == null || subscription.isDisposed();
    }

    public Observable<T> getObservable()
    {
        // Returns a new, unsubscribed Observable without the schedulers or error handling that
        // execute adds.
        return buildObservable();
    }

    private void handleHttpError(Throwable throwable) {
        // Wrapped network failures are matched by their cause. For example, a RuntimeException
        // whose cause is a SocketTimeoutException shows the retry-later message, while a
        // NetworkErrorException cause shows the check-your-network message.
        if (throwable instanceof RuntimeException) {
            if (throwable.getCause() instanceof ConnectException) {
                viewHelper.showError("小搭暂时开小差了，请稍后再试~");
            }
            if (throwable.getCause() instanceof SocketTimeoutException) {
                viewHelper.showError("小搭暂时开小差了，请稍后再试~");
            }
            if (throwable.getCause() instanceof UnknownHostException) {
                viewHelper.showError("小搭暂时开小差了，请稍后再试~");
            }
            if (throwable.getCause() instanceof NetworkErrorException) {
                viewHelper.showError("连线小搭失败，检查网络后再试吧~");
            }
        }


        // Unwrapped network exceptions get the same messages. None of these types is a
        // RuntimeException, so at most one of the two blocks fires for a given throwable, and an
        // HttpException matches neither.
        if (throwable instanceof ConnectException) {
            viewHelper.showError("小搭暂时开小差了，请稍后再试~");
        }
        if (throwable instanceof SocketTimeoutException) {
            viewHelper.showError("小搭暂时开小差了，请稍后再试~");
        }
        if (throwable instanceof UnknownHostException) {
            viewHelper.showError("小搭暂时开小差了，请稍后再试~");
        }
        if (throwable instanceof NetworkErrorException) {
            viewHelper.showError("连线小搭失败，检查网络后再试吧~");
        }

    }
}
