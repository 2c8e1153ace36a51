/*
 * Interactor that fetches one outfit image from OutfitService by the outfit id set through
 * setOutfitId.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.fitout.OutfitImage;
import com.zennevel.fittingroom.domain.service.OutfitService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class OutfitGetImageByIdInteractor extends OutfitInteractor<OutfitImage> {


  /**
   * Defaults to 0 when setOutfitId is never called, and that 0 reaches getOutfitImageById.
   */
  private int id;

  @Inject
  OutfitGetImageByIdInteractor(OutfitService outfitService,
      InteractorExecutor interactorExecutor,
      PostInteractionThread postInteractionThread) {
    super(outfitService, interactorExecutor, postInteractionThread);
  }

  /**
   * Returns this so callers can chain it before running the interactor.
   */
  public OutfitGetImageByIdInteractor setOutfitId(int id) {
    this.id = id;
    return this;
  }

  @Override
  protected Observable<OutfitImage> buildObservable() {
    return outfitService.getOutfitImageById(id);
  }
}
