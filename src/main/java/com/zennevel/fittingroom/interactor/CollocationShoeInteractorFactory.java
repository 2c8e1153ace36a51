package com.zennevel.fittingroom.interactor;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationShoesInfo;

/**
 * Builds CollocationShoeInteractor, whose constructor only this package reaches, for the
 * fitting-room component.
 */
public final class CollocationShoeInteractorFactory {
  private CollocationShoeInteractorFactory() {
  }

  public static CollocationShoeInteractor newInstance(GetCollocationShoesInfo shoesInfoSource,
      BackgroundExecutor workExecutor, ThreadScheduler postThread, ViewHelper viewCallback) {
    return new CollocationShoeInteractor(shoesInfoSource, workExecutor, postThread, viewCallback);
  }
}
