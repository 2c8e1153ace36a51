/*
 * Exposes one static method that builds GetTodayMustTry from the four collaborators it needs.
 */
package com.zennevel.fittingroom.domain.model.jarvis;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

/**
 * Builds GetTodayMustTry, whose constructor only this package reaches, for the fitting-room
 * component.
 */
public final class GetTodayMustTryFactory {
  /**
   * Private, so the factory is never instantiated.
   */
  private GetTodayMustTryFactory() {
  }

  /**
   * Returns a new GetTodayMustTry on each call, passing the arguments through unchanged and in the
   * same order.
   */
  public static GetTodayMustTry newInstance(CommunityApi jarvisApi, BackgroundExecutor executor,
      ThreadScheduler postExecutionThread, ViewHelper viewHelper) {
    return new GetTodayMustTry(jarvisApi, executor, postExecutionThread, viewHelper);
  }
}
