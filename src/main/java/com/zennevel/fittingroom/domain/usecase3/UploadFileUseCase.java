/*
 * Uploads a share image file with a share type through the CollocationApi and emits a
 * ShareResponse. The file and type are set by chainable setters and read when buildObservable
 * runs.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.collocation.ShareResponse;

import io.reactivex.Observable;

import java.io.File;

import javax.inject.Inject;

public class UploadFileUseCase extends RepositoryBackedInteractor<ShareResponse> {
    /**
     * file starts as null and shareType as 0 until their setters are called.
     */
    private File file;
    private int shareType;

    @Inject
    public UploadFileUseCase(CollocationApi collocationApi, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(collocationApi, interactorExecutor, postInteractionThread, viewHelper);
    }

    public UploadFileUseCase setFile(File file) {
        this.file = file;
        return this;
    }

    public UploadFileUseCase setShareType(int shareType) {
        this.shareType = shareType;
        return this;
    }

    @Override
    protected Observable<ShareResponse> buildObservable() {
        // Differs from ShareFileUseCase only in calling uploadShareImage instead of
        // uploadCollocationImage.
        return repository.uploadShareImage(file, shareType);
    }
}
