/*
 * Declares both sides of the discovery screen's presenter-view pair. The View gets one callback
 * for each kind of loaded content, such as shops, categories, banners, metadata, advertisements
 * and search words, plus one shared failure callback. The Presenter adds like and unlike handling
 * to the BasePresenter lifecycle. DiscoveryPresenter calls these View methods as its requests
 * finish.
 */
package com.zennevel.fittingroom.ui.discovery.contract;

import com.zennevel.applib.BasePresenter;
import com.zennevel.applib.BaseView;
import com.zennevel.fittingroom.domain.model.account.UserPreference;
import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;
import com.zennevel.fittingroom.domain.model.collocation.Category;
import com.zennevel.fittingroom.domain.model.collocation.ShopInfo;
import com.zennevel.fittingroom.domain.model.jarvis.Advertisement;
import com.zennevel.fittingroom.domain.model.jarvis.Data;
import com.zennevel.fittingroom.domain.model.jarvis.HotSearchWord;
import com.zennevel.fittingroom.domain.model.jarvis.HotSearchWordModel;
import com.zennevel.fittingroom.domain.model.jarvis.Meta;
import com.zennevel.fittingroom.event.OnArticleLikeChangeEvent;

import java.util.List;

public interface DiscoveryContract {
  interface View extends BaseView<Presenter> {
    void onMetaLoadComplete(Meta meta);

    void onNewShopLoadCompleted(List<ShopInfo> shopInfoList);

    void onHotCategoryLoadComplete(List<Category> categories);

    void onHeadBannerLoadCompleted(List<ArticleBanner> articles);

    void onZhuanTiLoadCompleted(List<ArticleBanner> articleBanners);

    /**
     * Receives like-change events from the presenter, including the reverting event likeOperator
     * posts when a like or unlike request fails.
     */
    void postLikeEvent(OnArticleLikeChangeEvent event);

    /**
     * Every load request shares this callback, so a single subscribe can deliver several failures
     * here.
     */
    void onLoadFailed(Throwable error);

    void onUserPreferenceLoadCompleted(UserPreference userPreference);

    void onAdvertisementLoadCompleted(Data<Advertisement> advertisement);

    void onPopularElementLoadCompleted(List<HotSearchWord> popularElements);

    void onLoadHotSearchWord(HotSearchWordModel hotSearchWordModel);

    void onSuperStarLoadCompleted(List<Integer> navigations);
  }

  interface Presenter extends BasePresenter {
    void likeOperator(OnArticleLikeChangeEvent event);
  }
}
