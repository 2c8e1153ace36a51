/*
 * Shared base for the face-rebuild tasks in this package: it keeps a FaceRebuildApi that
 * subclasses use to build their observables, and passes the executor, scheduler and view helper to
 * BaseUseCase.
 */
package com.zennevel.fittingroom.domain.rebuild.task;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.FaceRebuildApi;
import com.zennevel.fittingroom.domain.usecase.BaseUseCase;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

public abstract class BaseFaceTask<T> extends BaseUseCase<T> {

    /**
     * Set once by the constructor, then read by each subclass's buildObservable.
     */
    protected FaceRebuildApi source;

    protected BaseFaceTask(FaceRebuildApi source, BackgroundExecutor backgroundExecutor, ThreadScheduler
            threadScheduler, ViewHelper viewHelper) {
        super(backgroundExecutor, threadScheduler, viewHelper);
        this.source = source;
    }
}
