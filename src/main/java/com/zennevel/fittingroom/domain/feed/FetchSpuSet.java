/*
 * Fetches one SpuSet by id: setSpuSetId stores the id, and buildObservable passes it to getSpuSet
 * when the observable is built. The id is kept on the instance and is 0 until set.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.collocation.SpuSet;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchSpuSet extends JarvisInteractor<SpuSet> {

  /**
   * Package-private, so code in the same package may set it without the chained setter.
   */
  int spuSetId;

  @Inject
  protected FetchSpuSet(CommunityApi jarvis, BackgroundExecutor backgroundExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
    super(jarvis, backgroundExecutor, postInteractionThread, viewHelper);
  }

  public FetchSpuSet setSpuSetId(int spuSetId) {
    this.spuSetId = spuSetId;
    return this;
  }

  @Override
  protected Observable buildObservable() {
    return jarvis.getSpuSet(spuSetId);
  }
}
