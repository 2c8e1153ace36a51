/*
 * Contract between a SKU-detail view and its presenter. The presenter receives its View through
 * setView and a collocation SKU id through setCollocationSkuId, loads data, and answers through
 * View callbacks such as onGetCollocationSkuSuccess, onCollect or onAddToWardrobeFailed.
 */
package com.zennevel.fittingroom.ui.skudetail;

import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.domain.model.collocation.RecommendCollocationDetail;

import java.util.List;

public interface SkuDetail {
    interface View {
        void onInit();

        void onGetCollocationSkuSuccess(NewSpu skuDetailInfo);

        /**
         * Similar collocations and their recommended details arrive as two separate lists.
         */
        void onGetSimilarCollocationSpuSuccess(List<Collocation> collocations, List<RecommendCollocationDetail> details);

        void onGetRelatedCollocationSkusFailed();

        void onCollect(boolean isCollect);

        void onAddToWardrobeSuccess(Collocation collocation);

        void onAddToWardrobeFailed();

        void onFollowFailed(Collocation collocation);
    }

    interface Presenter {

        void setView(View view);

        void onInit();

        void onGetCollocationSku();

        NewSpu getCollocationSku();

        void postColloct();

        void setCollocationSkuId(int collocationSkuId);

        void cancelAll();

        void loadDataDelay();
    }
}
