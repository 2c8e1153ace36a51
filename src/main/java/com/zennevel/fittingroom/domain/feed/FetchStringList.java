/*
 * Returns the list of strings produced by getSearchHistory. buildObservable takes no inputs, so
 * every build issues the same call. The only state is what JarvisInteractor holds.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FetchStringList extends JarvisInteractor<List<String>> {

  @Inject
  protected FetchStringList(CommunityApi jarvis, BackgroundExecutor backgroundExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
    super(jarvis, backgroundExecutor, postInteractionThread, viewHelper);
  }

  @Override
  protected Observable<List<String>> buildObservable() {
    return jarvis.getSearchHistory();
  }
}
