/*
 * Use case with no inputs: buildObservable returns getHotWords from CommunityApi, typed as a list
 * of HotSearchWord. Instances are made through the protected @Inject constructor, which only
 * forwards its four collaborators to JarvisInteractor.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.jarvis.HotSearchWord;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FetchHotSearchWords extends JarvisInteractor<List<HotSearchWord>> {

  @Inject
  protected FetchHotSearchWords(CommunityApi jarvis, BackgroundExecutor backgroundExecutor,
                                ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
    super(jarvis, backgroundExecutor, postInteractionThread, viewHelper);
  }

  @Override
  protected Observable<List<HotSearchWord>> buildObservable() {
    return jarvis.getHotWords();
  }
}
