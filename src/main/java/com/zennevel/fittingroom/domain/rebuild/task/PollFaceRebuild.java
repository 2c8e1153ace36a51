/*
 * Use case that submits a url and face id to FaceRebuildApi and, once that submit call completes,
 * polls getRebuildingResult every three seconds. Polling stops when the result is no longer
 * pending or a countdown runs out. If the final result is complete it is emitted and the stream
 * finishes; a failure ends with RebuildFailedException, and anything else ends with
 * StorageException. The countdown is held in timeoutMs, which is reset at each build and lowered
 * by waitForNextPoll.
 */
package com.zennevel.fittingroom.domain.rebuild.task;

import com.zennevel.fittingroom.domain.exception.specific.RebuildFailedException;
import com.zennevel.fittingroom.domain.exception.specific.StorageException;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.FaceRebuildApi;
import com.zennevel.fittingroom.domain.text.SchedulerTransformer;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.facerebuild.RebuildingResult;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PollFaceRebuild extends BaseFaceTask<RebuildingResult> {

    private static final int DEFAULT_TIMEOUT_MS = 30000;
    private static final int POLL_INTERVAL_MS = 3000;
    /**
     * Countdown in milliseconds, shared between buildObservable and waitForNextPoll.
     */
    private int timeoutMs = DEFAULT_TIMEOUT_MS;

    private String url;

    private String faceId;

    @Inject
    public PollFaceRebuild(FaceRebuildApi source, BackgroundExecutor backgroundExecutor,
            ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(source, backgroundExecutor, threadScheduler, viewHelper);
    }

    public PollFaceRebuild setFaceId(String faceId) {
        this.faceId = faceId;
        return this;
    }

    public PollFaceRebuild setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    protected Observable<RebuildingResult> buildObservable() {
        // Without this reset, a reused instance would start from the countdown already spent in
        // its previous run.
        timeoutMs = DEFAULT_TIMEOUT_MS;
        return Observable.create(s -> {
            try {
                source.submitFaceInfo(url, faceId)
                        .compose(new SchedulerTransformer<>(Schedulers.from(interactorExecutor)))
                        .subscribe(nothing -> {
                        }, ErrorForwarder.create(s), () -> {
                            // Poll until the result is no longer pending or the timeout runs out
                            RebuildingResult result;
                            // With 30000 ms and 3000 ms steps, the loop queries at most 11 times.
                            // After the tenth wait timeoutMs is 0 and polling continues; after the
                            // eleventh it is -3000 and the loop stops.
                            do {
                                result = queryStatus();
                            } while (result.isPending() && waitForNextPoll());

                            if (result.isComplete()) {
                                s.onNext(result);
                                s.onComplete();
                            } else if (result.isFailure()) {
                                s.onError(new RebuildFailedException(result.getErrorCode(), result.getErrorMsg(), result
                                        .getDetails()));
                            } else {
                                s.onError(new StorageException());
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                s.onError(e);
            }
        });
    }

    /**
     * blockingFirst waits on the calling thread for the first result, so each poll blocks that
     * thread until the source answers.
     */
    private RebuildingResult queryStatus() {
        return source.getRebuildingResult().blockingFirst();
    }

    /**
     * An interrupted sleep is logged, and the countdown still drops by the full interval.
     */
    private boolean waitForNextPoll() {
        try {
            Thread.sleep(POLL_INTERVAL_MS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        timeoutMs -= POLL_INTERVAL_MS;
        return timeoutMs >= 0;
    }

    @Override
    protected void checkConditions() {
        // Only url must be non-blank; faceId is not checked and may be null.
        if (url == null || url.trim().length() == 0) throw new IllegalArgumentException("url can not be empty!");
        if (timeoutMs <= 0) throw new IllegalArgumentException("timeout must great than 0!");
    }
}
