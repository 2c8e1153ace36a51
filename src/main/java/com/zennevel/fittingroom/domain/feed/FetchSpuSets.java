/*
 * Use case with no parameters whose buildObservable returns getSpuSets from CommunityApi, typed as
 * GetSpuSetsResponse. It holds no state of its own; all wiring comes from the four collaborators
 * forwarded to JarvisInteractor.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.collocation.GetSpuSetsResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchSpuSets extends JarvisInteractor<GetSpuSetsResponse> {

  @Inject
  protected FetchSpuSets(CommunityApi jarvis, BackgroundExecutor backgroundExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
    super(jarvis, backgroundExecutor, postInteractionThread, viewHelper);
  }

  @Override
  protected Observable<GetSpuSetsResponse> buildObservable() {
    return jarvis.getSpuSets();
  }
}
