/*
 * A holder for one static method: newInstance passes its four arguments, unchanged and in the same
 * order, to the FetchAdvertisements constructor, so every call returns a new, separate instance.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

/**
 * Builds FetchAdvertisements, whose constructor only this package reaches, for the today page's
 * component.
 */
public final class FetchAdvertisementsFactory {
  /**
   * Private, so no instance of the holder itself is ever created.
   */
  private FetchAdvertisementsFactory() {
  }

  /**
   * Arguments must keep the order jarvis, background executor, post-interaction thread, view
   * helper, because they are forwarded by position.
   */
  public static FetchAdvertisements newInstance(CommunityApi jarvis, BackgroundExecutor backgroundExecutor,
      ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
    return new FetchAdvertisements(jarvis, backgroundExecutor, postInteractionThread, viewHelper);
  }
}
