/*
 * Reads the styles of the worn items through OutfitGetClothStyleInteractor and adds two chained
 * setters for its inputs: a list of sku styles and a single target style id.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.fitout.SkuStyleBean;
import com.zennevel.fittingroom.domain.service.OutfitService;

import java.util.List;

import javax.inject.Inject;

/**
 * The styles of the worn items, as OutfitGetClothStyleInteractor reads them.
 */
public class OutfitUseCase extends OutfitGetClothStyleInteractor {
    @Inject
    public OutfitUseCase(OutfitService outfitService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(outfitService, interactorExecutor, postInteractionThread);
    }

    /**
     * Passes the whole list to the inherited setSkuStyleIds as is; nothing here copies it or
     * checks for null.
     */
    public OutfitUseCase withSkuStyles(List<SkuStyleBean> skuStyles) {
        setSkuStyleIds(skuStyles);
        return this;
    }

    /**
     * The target id is a separate input from the list, forwarded to setTargetSkuStyleId unchanged.
     */
    public OutfitUseCase withSkuStyleId(int skuStyleId) {
        setTargetSkuStyleId(skuStyleId);
        return this;
    }
}
