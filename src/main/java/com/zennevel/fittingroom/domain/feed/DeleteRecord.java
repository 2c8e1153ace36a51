/*
 * Wraps one CommunityApi call keyed by a record id. setRecordId stores the id, and buildObservable
 * passes it to deleteCollocation when the observable is built.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Adds one article to the favourites through deleteCollocation: the article pages like with it.
 */
public class DeleteRecord extends JarvisInteractor<Void> {

  /**
   * Stays 0 unless setRecordId is called before the build.
   */
  private int recordId;

  @Inject
  public DeleteRecord(CommunityApi jarvis, BackgroundExecutor backgroundExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
    super(jarvis, backgroundExecutor, postInteractionThread, viewHelper);
  }


  @Override
  protected Observable<Void> buildObservable() {
    return jarvis.deleteCollocation(recordId);
  }

  /**
   * This empty override replaces the base class's checkConditions, so the use case adds no
   * condition check of its own.
   */
  @Override
  protected void checkConditions() {
  }

  public DeleteRecord setRecordId(int recordId) {
    this.recordId = recordId;
    return this;
  }
}
