/*
 * Use case with no inputs: buildObservable returns CommunityApi.getAdvertisements unchanged, typed
 * as a Data wrapper of Advertisement items. The constructor is protected and marked @Inject, so
 * instances come from injection, a subclass or code in the same package.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.jarvis.Advertisement;
import com.zennevel.fittingroom.domain.model.jarvis.Data;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchAdvertisements extends JarvisInteractor<Data<Advertisement>> {

  @Inject
  protected FetchAdvertisements(CommunityApi jarvis, BackgroundExecutor backgroundExecutor,
                                ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
    super(jarvis, backgroundExecutor, postInteractionThread, viewHelper);
  }

  @Override
  protected Observable<Data<Advertisement>> buildObservable() {
    return jarvis.getAdvertisements();
  }
}
