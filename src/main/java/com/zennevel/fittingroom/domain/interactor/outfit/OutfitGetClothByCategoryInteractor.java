/*
 * Interactor that asks OutfitService for outfit clothes keyed by the id given to setCategoryId,
 * and returns them as an observable list.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.fitout.OutfitAddedCloth;
import com.zennevel.fittingroom.domain.service.OutfitService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class OutfitGetClothByCategoryInteractor
    extends OutfitInteractor<List<OutfitAddedCloth>> {

  /**
   * Stays null until setCategoryId is called, and a null is passed on to the service as is.
   */
  private Integer id;

  @Inject
  OutfitGetClothByCategoryInteractor(OutfitService outfitService,
      InteractorExecutor interactorExecutor,
      PostInteractionThread postInteractionThread) {
    super(outfitService, interactorExecutor, postInteractionThread);
  }

  /**
   * Returns this so the call can be chained before the interactor is run.
   */
  public OutfitGetClothByCategoryInteractor setCategoryId(Integer id) {
    this.id = id;
    return this;
  }


  @Override
  protected Observable<List<OutfitAddedCloth>> buildObservable() {
    return outfitService.getClothById(id);
  }
}
