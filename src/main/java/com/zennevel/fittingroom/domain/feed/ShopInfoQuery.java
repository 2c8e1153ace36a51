/*
 * Loads shop information for one shop id: setShopId stores the id and buildObservable asks the
 * community API for the matching list of ShopInfo.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.model.collocation.ShopInfo;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class ShopInfoQuery extends JarvisInteractor<List<ShopInfo>> {
    /**
     * Null until setShopId runs.
     */
    private String shopId;

    public ShopInfoQuery setShopId(String shopId) {
        this.shopId = shopId;
        return this;
    }

    @Inject
    protected ShopInfoQuery(CommunityApi jarvis, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(jarvis, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<List<ShopInfo>> buildObservable() {
        // Reads shopId when called and passes it on unchecked, so setShopId has to come first.
        return jarvis.getShopInfos(shopId);
    }
}
