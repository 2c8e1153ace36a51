/*
 * Interactor that asks OutfitService for cloth styles, given one target SKU style id and an array
 * of SKU style ids. Both are set through chainable setters before the interactor runs.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.fitout.OutfitClothStyle;
import com.zennevel.fittingroom.domain.model.fitout.SkuStyleBean;
import com.zennevel.fittingroom.domain.service.OutfitService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class OutfitGetClothStyleInteractor extends OutfitInteractor<List<OutfitClothStyle>> {

  private int targetSKUStyleId;
  /**
   * Null until a setSkuStyleIds overload runs; the last call wins.
   */
  private int[] skuStyleIds;

  @Inject
  OutfitGetClothStyleInteractor(OutfitService outfitService,
      InteractorExecutor interactorExecutor,
      PostInteractionThread postInteractionThread) {
    super(outfitService, interactorExecutor, postInteractionThread);
  }

  public OutfitGetClothStyleInteractor setTargetSkuStyleId(int id) {
    targetSKUStyleId = id;
    return this;
  }

  /**
   * Keeps the caller's array itself, so later edits to that array are seen when the observable is
   * built.
   */
  public OutfitGetClothStyleInteractor setSkuStyleIds(int ... id) {
    skuStyleIds = id;
    return this;
  }

  public OutfitGetClothStyleInteractor setSkuStyleIds(List<SkuStyleBean> skuStyles) {
    // Copies ids in list order: beans with ids 5 and 9 give [5, 9], and an empty list gives an
    // empty array.
    int [] newId = new int[skuStyles.size()];
    int i = 0;
    for (SkuStyleBean bean:skuStyles) {
      newId[i] = bean.getSku_style_id();
      i++;
    }
    skuStyleIds = newId;
    return this;
  }

  @Override
  protected Observable<List<OutfitClothStyle>> buildObservable() {
    return outfitService.getOutfitClothStyles(targetSKUStyleId,skuStyleIds);
  }
}
