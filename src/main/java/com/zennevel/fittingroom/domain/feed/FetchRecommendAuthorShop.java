/*
 * Looks up the recommended shop for one author: setAuthorId stores the id, and buildObservable
 * passes it to getRecommendAuthorShop. The id lives on the instance, so a reused instance requests
 * whichever id was set last.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.jarvis.RecommendAuthorShop;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchRecommendAuthorShop extends JarvisInteractor<RecommendAuthorShop> {

  /**
   * Stays 0 until setAuthorId runs; no range check is made here.
   */
  private int authorId;

  public FetchRecommendAuthorShop setAuthorId(int authorId) {
    this.authorId = authorId;
    return this;
  }

  @Inject
  protected FetchRecommendAuthorShop(CommunityApi jarvis, BackgroundExecutor backgroundExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
    super(jarvis, backgroundExecutor, postInteractionThread, viewHelper);
  }


  @Override
  protected Observable<RecommendAuthorShop> buildObservable() {
    return jarvis.getRecommendAuthorShop(authorId);
  }
}
