/*
 * Base class for the feed use cases. It passes the executor, scheduler and view helper up to
 * BaseUseCase and keeps the CommunityApi as a protected field that subclasses call from
 * buildObservable.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.usecase.BaseUseCase;

public abstract class JarvisInteractor<T> extends BaseUseCase<T> {

  /**
   * Assigned once in the constructor and read by subclasses when they build their observable.
   */
  protected CommunityApi jarvis;

  protected JarvisInteractor(CommunityApi jarvis, BackgroundExecutor backgroundExecutor, ThreadScheduler postExecutionThread, ViewHelper viewHelper) {
    super(backgroundExecutor, postExecutionThread, viewHelper);
    this.jarvis = jarvis;
  }
}
