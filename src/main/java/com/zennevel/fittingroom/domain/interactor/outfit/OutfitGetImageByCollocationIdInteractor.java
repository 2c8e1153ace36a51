/*
 * Interactor that fetches one outfit image from OutfitService by the collocation id set through
 * setCollocationId.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.fitout.OutfitImage;
import com.zennevel.fittingroom.domain.service.OutfitService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class OutfitGetImageByCollocationIdInteractor extends OutfitInteractor<OutfitImage> {


  /**
   * Primitive int, so it is 0 if the setter is never called, and that 0 is sent to the service.
   */
  private int id;

  @Inject
  OutfitGetImageByCollocationIdInteractor(OutfitService outfitService,
      InteractorExecutor interactorExecutor,
      PostInteractionThread postInteractionThread) {
    super(outfitService, interactorExecutor, postInteractionThread);
  }

  /**
   * Returns this to allow chaining before the interactor runs.
   */
  public OutfitGetImageByCollocationIdInteractor setCollocationId(int id) {
    this.id = id;
    return this;
  }

  @Override
  protected Observable<OutfitImage> buildObservable() {
    return outfitService.getOutfitImageByCollocationId(id);
  }

}
