package com.zennevel.fittingroom.ui.skudetail;

import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSpu;

import java.util.List;

/**
 * Calls the sku detail presenter makes on its screen once the sku, its size suggestion and the
 * collocations that wear it are loaded, and when a collocation changes.
 */
public interface SkuDetailContract {

    interface View {
        void onSkuDetailReady();

        void showSku(CollocationSku sku);

        void showSizeSuggestion(CollocationSpu spu);

        void onSizeSuggestionEmpty();

        void onSizeChartShown();

        void onSizeRecommendError();

        void showCollocations(List<Collocation> collocations);

        void showCollocation(Collocation collocation);

        void onCollocationsEmpty();

        void hideCollocations();

        void onFollowFailed(Collocation collocation);
    }
}
