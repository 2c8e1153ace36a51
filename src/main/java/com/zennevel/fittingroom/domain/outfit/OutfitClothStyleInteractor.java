/*
 * Fetches style entries for one cloth. The style ids can be given directly or pulled out of a list
 * of SkuStyleBean, and buildObservable passes the cloth id and the style id array to the
 * repository.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.model.fitout.OutfitClothStyle;
import com.zennevel.fittingroom.domain.model.fitout.SkuStyleBean;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class OutfitClothStyleInteractor extends FitoutUseCase<List<OutfitClothStyle>> {

    /**
     * Primitive, so it is 0 when never set. styleIds stays null until one of the two setters runs.
     */
    private int clothId;
    private int[] styleIds;

    @Inject
    OutfitClothStyleInteractor(OutfitApi outfitApi, BackgroundExecutor backgroundExecutor, ThreadScheduler uiThread, ViewHelper viewHelper) {
        super(outfitApi, backgroundExecutor, uiThread,viewHelper);
    }

    public OutfitClothStyleInteractor setClothId(int clothId) {
        this.clothId = clothId;
        return this;
    }

    public OutfitClothStyleInteractor setStyleIds(int... styleIds) {
        this.styleIds = styleIds;
        return this;
    }

    /**
     * Sizes the array to the list and fills it in iteration order. For example, beans with style
     * ids 3 and 8 give {3, 8}. An empty list gives an empty array.
     */
    public OutfitClothStyleInteractor setStyleIdsFromBeans(List<SkuStyleBean> styleBeans) {
        int[] styleIds = new int[styleBeans.size()];
        int i = 0;
        for (SkuStyleBean bean : styleBeans) {
            styleIds[i++] = bean.getSku_style_id();
        }
        this.styleIds = styleIds;
        return this;
    }

    @Override
    protected Observable<List<OutfitClothStyle>> buildObservable() {
        return repository.getClothStyles(clothId, styleIds);
    }
}
