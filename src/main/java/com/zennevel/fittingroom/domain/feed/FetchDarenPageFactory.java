/*
 * A static builder for FetchDarenPage: newInstance forwards its four arguments by position to the
 * constructor and returns the result, so every call yields a distinct object and nothing is
 * cached.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

/**
 * Builds FetchDarenPage, whose constructor only this package reaches, for the fitting-room
 * component.
 */
public final class FetchDarenPageFactory {
  /**
   * Private constructor; the class is only used through its static method.
   */
  private FetchDarenPageFactory() {
  }

  /**
   * Argument order here is the constructor's order, jarvis first and view helper last.
   */
  public static FetchDarenPage newInstance(
      CommunityApi jarvis,
      BackgroundExecutor backgroundExecutor,
      ThreadScheduler postInteractionThread,
      ViewHelper viewHelper) {
    return new FetchDarenPage(jarvis, backgroundExecutor, postInteractionThread, viewHelper);
  }
}
