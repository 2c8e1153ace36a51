/*
 * Requests a new outfit image after a style change. Chained setters store a target SKU style id,
 * an optional shoe id, an action code and the current SKU style ids. buildObservable then hands
 * all four to OutfitService.getChangeStyles. The setters only store fields, so they must run
 * before the stream is built. The values stay on the instance and are reused by later builds
 * unless they are set again.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.fitout.OutfitImage;
import com.zennevel.fittingroom.domain.model.fitout.SkuStyleBean;
import com.zennevel.fittingroom.domain.service.OutfitService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class OutfitGetChangeStyleInteractor extends OutfitInteractor<OutfitImage> {
    private int action;
    private int[] skuStyleIds;
    /**
     * Left null unless setShoeId is called, and a null value is forwarded to the service
     * unchanged.
     */
    private Integer shoeId;
    private int targetSKUStyleId;

    @Inject
    OutfitGetChangeStyleInteractor(OutfitService outfitService, InteractorExecutor interactorExecutor,
                                   PostInteractionThread postInteractionThread) {
        super(outfitService, interactorExecutor, postInteractionThread);
    }

    public OutfitGetChangeStyleInteractor setShoeId(Integer shoeId) {
        this.shoeId = shoeId;
        return this;
    }

    public OutfitGetChangeStyleInteractor setAction(int action) {
        this.action = action;
        return this;
    }

    public OutfitGetChangeStyleInteractor setTargetSkuStyleId(int id) {
        this.targetSKUStyleId = id;
        return this;
    }

    /**
     * Keeps the varargs array itself rather than a copy, so later writes to a caller's array show
     * up in the next build.
     */
    public OutfitGetChangeStyleInteractor setSkuStyleIds(int... id) {
        this.skuStyleIds = id;
        return this;
    }

    public OutfitGetChangeStyleInteractor setSkuStyleIds(List<SkuStyleBean> skuStyles) {
        // Copies each bean's id in list order; for example, beans with ids 3 and 7 give {3, 7}. An
        // empty list gives an empty array, and a null list throws a NullPointerException at size.
        int ids[] = new int[skuStyles.size()];
        int i = 0;
        for (SkuStyleBean skuStyleBean : skuStyles) {
            ids[i] = skuStyleBean.getSku_style_id();
            i++;
        }
        this.skuStyleIds = ids;
        return this;
    }

    @Override
    protected Observable<OutfitImage> buildObservable() {
        // Any array never set is passed as null, and the primitive ids default to 0.
        return outfitService.getChangeStyles(targetSKUStyleId, shoeId, action, skuStyleIds);
    }
}
