/*
 * Interactor that fetches an outfit image either by collocation id or by outfit id.
 * buildObservable picks the source, and clear resets the instance so it can be reused.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.fitout.OutfitImage;
import com.zennevel.fittingroom.domain.service.OutfitService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class OutfitGetImageFromOutFitInteractor extends OutfitInteractor<OutfitImage> {


  private int id;
  private Integer collocationId;

  @Inject
  OutfitGetImageFromOutFitInteractor(OutfitService outfitService,
      InteractorExecutor interactorExecutor,
      PostInteractionThread postInteractionThread) {
    super(outfitService, interactorExecutor, postInteractionThread);
  }

  public OutfitGetImageFromOutFitInteractor setCollocationId(Integer collocationId) {
    this.collocationId = collocationId;
    return this;
  }

  public OutfitGetImageFromOutFitInteractor setOutFit(int id) {
    this.id = id;
    return this;
  }

  @Override
  protected Observable<OutfitImage> buildObservable() {
    // A non-null collocationId wins: setOutFit(12) followed by setCollocationId(3) queries
    // collocation 3, while setOutFit(12) alone queries outfit 12.
    return collocationId == null ?
        outfitService.getOutfitImageFromOutfit(id)
        : outfitService.getOutfitImageFromCollocation(collocationId);
  }

  /**
   * Without this reset, a collocation id from an earlier use keeps overriding any later setOutFit
   * call.
   */
  public void clear() {
    collocationId = null;
    id = 0;
  }
}
