/*
 * Starts a face rebuild for an image URL and emits the finished result once polling shows it is no
 * longer pending. buildObservable subscribes to the service's start call on a scheduler made from
 * interactorExecutor. When that call completes, its completion callback blocks on
 * queryRebuildingResult every QUERY_TIME_INTERVAL until the result stops pending, the subscriber
 * is disposed, or the waiting budget in timeout runs out. It then emits the result, a
 * RebuildFailure or a RebuildTimeout. setImage must supply a non-blank URL first, which
 * checkConditions enforces, and timeout is mutable instance state reset on every build.
 */
package com.zennevel.fittingroom.domain.interactor.facerebuild;

import com.zennevel.fittingroom.domain.exception.facerebuild.RebuildFailure;
import com.zennevel.fittingroom.domain.exception.facerebuild.RebuildTimeout;
import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.facerebuild.RebuildingResult;
import com.zennevel.fittingroom.domain.service.FaceRebuildService;
import com.zennevel.fittingroom.domain.util.ExecOnOneSchedulerTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class StartFaceRebuild extends FaceRebuildInteractor<RebuildingResult> {

    /**
     * Both constants are milliseconds fed to Thread.sleep. With 30000 and 3000 the loop runs at
     * most 11 queries and 11 sleeps: after the tenth sleep timeout is 0, which still passes, and
     * the eleventh drops it to -3000.
     */
    private static final int DEFAULT_WAITING_TIME = 30 * 1000;
    private static final int QUERY_TIME_INTERVAL = 3 * 1000;

    private String url;
    private int timeout = DEFAULT_WAITING_TIME;

    @Inject
    public StartFaceRebuild(FaceRebuildService faceRebuildService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(faceRebuildService, interactorExecutor, postInteractionThread);
    }

    public StartFaceRebuild setImage(String url) {
        this.url = url;
        return this;
    }

    @Override
    protected Observable<RebuildingResult> buildObservable() {
        // The budget is reset on each build, so a reused instance gets the full waiting time again
        // rather than what an earlier run left behind.
        timeout = DEFAULT_WAITING_TIME;
        return Observable.create(subscriber -> {
            try {
                ExecOnOneSchedulerTransformer<Void> execOnOneSchedulerTransformer = new ExecOnOneSchedulerTransformer<>(Schedulers.from(interactorExecutor));
                // Handing the start subscription to the outer emitter means disposing the outer
                // stream also disposes the start call. The Void items are ignored, and polling
                // begins only from the completion callback.
                subscriber.setDisposable(faceRebuildService.startRebuilding(url).compose(execOnOneSchedulerTransformer).subscribe(aVoid -> {
                }, subscriber::onError, () -> {
                    // poll until the rebuild is no longer pending or the waiting time is used up
                    RebuildingResult rebuildingResult;
                    // The do-while queries at least once, so a rebuild already finished on the
                    // first query never sleeps.
                    do {
                        rebuildingResult = queryRebuildingResult();
                    } while (rebuildingResult.isPending() && !subscriber.isDisposed() && waitAndCheckTimeout());
                    // Once the subscriber is disposed, nothing further is emitted, not even an
                    // error.
                    if (subscriber.isDisposed()) {
                        return;
                    }
                    if (rebuildingResult.isComplete()) {
                        subscriber.onNext(rebuildingResult);
                        subscriber.onComplete();
                    } else if (rebuildingResult.isFailure()) {
                        subscriber.onError(new RebuildFailure(rebuildingResult.getErrorCode(), rebuildingResult.getErrorMsg(), rebuildingResult.getDetails()));
                    } else {
                        // Reached when the last query was still pending after the budget ran out,
                        // or reported a state that is neither complete nor failure.
                        subscriber.onError(new RebuildTimeout());
                    }
                }));
            } catch (Exception e) {
                e.printStackTrace();
                subscriber.onError(e);
            }
        });

    }

    private RebuildingResult queryRebuildingResult() {
        // blockingFirst holds the polling thread until the service emits its first result.
        return faceRebuildService.queryRebuildingResult().blockingFirst();
    }

    private boolean waitAndCheckTimeout() {
        try {
            // An interrupt is only logged; the interval is still deducted below, so the budget
            // keeps shrinking.
            Thread.sleep(QUERY_TIME_INTERVAL);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        timeout -= QUERY_TIME_INTERVAL;
        return timeout >= 0;
    }

    @Override
    protected void checkConditions() {
        // Whitespace-only URLs count as empty because of the trim.
        if (url == null || url.trim().length() == 0) {
            throw new IllegalArgumentException("url can not be empty!");
        }
        if (timeout <= 0) {
            throw new IllegalArgumentException("timeout must great than 0!");
        }
    }
}
