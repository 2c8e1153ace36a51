/*
 * Use case whose observable is FaceRebuildApi.getRebuildStream. It extends BaseFaceTask without a
 * type argument, so its items are untyped and callers have to cast them.
 */
package com.zennevel.fittingroom.domain.rebuild.task;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.FaceRebuildApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RefreshFaceTask extends BaseFaceTask {

    @Inject
    public RefreshFaceTask(FaceRebuildApi source, BackgroundExecutor backgroundExecutor,
            ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(source, backgroundExecutor, threadScheduler, viewHelper);
    }

    /**
     * Returns the source's stream unchanged on each build; there are no parameters to set first.
     */
    @Override
    protected Observable buildObservable() {
        return source.getRebuildStream();
    }
}
