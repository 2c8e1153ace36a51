/*
 * Provides a face check use case that emits one result marking the face as present and at a
 * correct angle, then completes.
 */
package com.zennevel.fittingroom.interactor;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.BaseUseCase;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.model.FaceDetectResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FaceDetectInteractor extends BaseUseCase<FaceDetectResult> {

    private String faceImagePath;

    @Inject
    public FaceDetectInteractor(BackgroundExecutor workExecutor, ThreadScheduler postThread, ViewHelper viewCallback) {
        super(workExecutor, postThread, viewCallback);
    }

    public FaceDetectInteractor setFaceImagePath(String faceImagePath) {
        this.faceImagePath = faceImagePath;
        return this;
    }

    /**
     * This method applies only subscribeOn(Schedulers.io()), unlike the collocation shoe
     * interactor, which also adds observeOn with the post-thread scheduler.
     */
    @Override
    protected Observable<FaceDetectResult> buildObservable() {
        return Observable.create(new ObservableOnSubscribe<FaceDetectResult>() {
            @Override
            public void subscribe(ObservableEmitter<FaceDetectResult> emitter) {
                // Each subscription builds a fresh FaceDetectResult, so subscribers never share
                // one instance.
                FaceDetectResult faceDetectResult = new FaceDetectResult();
                try {
                    // Detection is not performed; every face is reported as present and correctly angled.
                    faceDetectResult.isFaceExist = true;
                    faceDetectResult.isFaceAngleCorrect = true;
                    emitter.onNext(faceDetectResult);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io());
    }
}
