package com.zennevel.fittingroom.ui.skudetail;

import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;

import java.util.List;

/**
 * Calls the collocation detail presenter makes on its screen as the collocation, the user's
 * body and the related content arrive.
 */
public interface CollocationContract {

    interface CollocationView {
        void onContentReady();

        void onCollocationLoaded(Collocation collocation);

        void onCollocationRefreshed(Collocation collocation);

        void onArticlesLoaded(List<Article> articleList, int imageCount);

        void onCollocationArticlesLoaded(List<CollocationArticle> collocationArticles, int imageCount);

        void onSkuIdsLoaded(List<Integer> skuIds);

        void showLikeState(Collocation collocation);

        void onCollocationLiked(Collocation collocation);
    }
}
