/*
 * Presenter for the discovery screen. It holds the view it was built with and starts three loads
 * on subscribe, sending each result or error straight to the matching View callback. It also sends
 * like or unlike requests for an article. The use case fields are filled from the application's
 * user component in the constructor and can be reassigned by DiscoveryPresenter_MembersInjector.
 * They are package-visible so that injector, in the same package, can set them directly.
 */
package com.zennevel.fittingroom.ui.discovery.presenter;

import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetShops;
import com.zennevel.fittingroom.domain.feed.AdvertisementQuery;
import com.zennevel.fittingroom.domain.feed.CategoryListUseCase;
import com.zennevel.fittingroom.domain.feed.DeleteRecord;
import com.zennevel.fittingroom.domain.feed.DiscoveryRecommendQuery;
import com.zennevel.fittingroom.domain.feed.FetchHotSearchWords;
import com.zennevel.fittingroom.domain.feed.HotSearchWordUseCase;
import com.zennevel.fittingroom.domain.feed.MetaUseCase;
import com.zennevel.fittingroom.domain.feed.ProductCount;
import com.zennevel.fittingroom.event.OnArticleLikeChangeEvent;
import com.zennevel.fittingroom.ui.discovery.contract.DiscoveryContract;

import javax.inject.Inject;

public class DiscoveryPresenter implements DiscoveryContract.Presenter {
  private DiscoveryContract.View view;
  @Inject
  GetShops getHotShop;
  @Inject
  CategoryListUseCase getMarketCategory;
  @Inject
  DeleteRecord likeArticle;
  @Inject
  ProductCount removeLikeArticle;
  @Inject
  DiscoveryRecommendQuery getDiscoveryRecommendDatas;
  @Inject
  MetaUseCase getMetaInfos;
  @Inject
  HotSearchWordUseCase getHotSearchWord;
  @Inject
  AccountUseCase2 getCurrentAccount;
  @Inject
  AdvertisementQuery getDiscoveryAdvertisement;
  @Inject
  FetchHotSearchWords getPopularElements;

  @Inject
  public DiscoveryPresenter(DiscoveryContract.View view) {
    // Fills the injected fields from the application's user component before the view is stored.
    AppApplication.getInstance().getUserComponent().inject(this);
    this.view = view;
  }

  @Override
  public void subscribe() {
    // Each load reports its own errors to onLoadFailed, so the view may receive more than one
    // failure from one subscribe. The shop result is unwrapped to its data list before reaching
    // the view.
    getHotShop.execute(shops -> view.onNewShopLoadCompleted(shops.data), e -> view.onLoadFailed(e));
    getMarketCategory.execute(list -> view.onHotCategoryLoadComplete(list), e -> view.onLoadFailed(e));
    getPopularElements.execute(list -> view.onPopularElementLoadCompleted(list),
        e -> view.onLoadFailed(e));
  }

  @Override
  public void unSubscribe() {

  }


  @Override
  public void likeOperator(OnArticleLikeChangeEvent event) {
    // On failure, post an event that reverts the optimistic like state.
    if (event.isLike()) {
      // Success needs no callback because the view already shows the new state. If liking an
      // article with count 5 fails, the presenter posts count 4 with isLike false. If unliking
      // with count 5 fails, it posts count 6 with isLike true. Both events keep the same article
      // id and adapter position.
      likeArticle.setRecordId(event.getArticleId()).execute(
          v -> {
          },
          e -> view.postLikeEvent(new OnArticleLikeChangeEvent(event.getArticleId(),
              event.getLikeCount() - 1, !event.isLike(), event.getHolderAdapterPosition())));
    } else {
      removeLikeArticle.setCount(event.getArticleId()).execute(
          v -> {
          },
          e -> view.postLikeEvent(new OnArticleLikeChangeEvent(event.getArticleId(),
              event.getLikeCount() + 1, !event.isLike(), event.getHolderAdapterPosition())));
    }
  }
}
