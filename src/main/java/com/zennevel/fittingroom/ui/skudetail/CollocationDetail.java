/*
 * Contract between the collocation detail screen and its presenter. The View side receives
 * results: the outcome of adding to the wardrobe, like and body decor updates, the loaded
 * collocation detail and user body, and related articles, collocation articles and collocation
 * ids, with an int topic for the two article lists. The Presenter side takes the collocation id,
 * the hairstyle, hair color, shoe, shoe category and decor choices, and starts the loads. It also
 * exposes the current collocation, user body and shoe use cases, and offers calls that cancel
 * work.
 */
package com.zennevel.fittingroom.ui.skudetail;

import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.interactor.CollocationShoeInteractor;
import com.zennevel.fittingroom.interactor.CollocationShoesUseCase;

import java.util.List;

public interface CollocationDetail {

    interface View {
        void onAddToWardrobeSuccess(Collocation collocation);

        void onAddToWardrobeFailed(Collocation collocation);

        void updateLike(Collocation collocation);

        void updateBodyDecor();

        void onGetCollocationSpuDetailSuccess(Collocation collocation);

        void onGetUserBodySuccess();

        void onGetCollocationRelatedArticleSuccess(List<Article> articles, int topic);

        void onGetCollocationRelatedCollocationArticleSuccess(List<CollocationArticle> collocationArticles, int topic);

        void onGetCollocationRelatedCollocationIdsSuccess(List<Integer> collocationIds);
    }

    interface Presenter {

        void setView(CollocationDetail.View view);

        void addToWardrobe();

        void onSaveHairStyle(int hairStyleId);

        void onSaveHairColor(int hairColorId);

        void onSaveShoeId(int shoeId);

        void startGetUserBody();

        void onGetCollocationSpuDetail();

        void setCollocationId(int collocationId);

        void setPickCollocationDecor(int collocationDecorId);

        Collocation getCollocation();

        CollocationShoesUseCase getSameSpuCollocationShoe();

        UserBody getUserBody();

        void cancelAll();

        void cancelPostCollocationBodyDecor();

        void loadDataDelay();

        void setShoeCategory(String categoryId);

        CollocationShoeInteractor getCollocationShoeByCategory();
    }
}
