/*
 * Interactor with no parameters that fetches the cover image from OutfitService. newInstance gives
 * a fresh interactor that shares the same three dependencies.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.fitout.CoverImageBean;
import com.zennevel.fittingroom.domain.service.OutfitService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class OutfitGetCover extends OutfitInteractor<CoverImageBean> {

  @Inject
  OutfitGetCover(OutfitService outfitService,
      InteractorExecutor interactorExecutor,
      PostInteractionThread postInteractionThread) {
    super(outfitService, interactorExecutor, postInteractionThread);
  }

  @Override
  protected Observable<CoverImageBean> buildObservable() {
    return outfitService.getCoverImage();
  }


  /**
   * Calls the constructor directly, so unlike the Dagger factory it does not run the members
   * injector on the new object.
   */
  public OutfitGetCover newInstance() {
    return new OutfitGetCover(outfitService, interactorExecutor, postInteractionThread);
  }
}
