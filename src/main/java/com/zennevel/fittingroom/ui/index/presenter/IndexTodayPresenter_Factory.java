/*
 * Builds IndexTodayPresenter instances from eleven providers: one supplies the view for the
 * constructor and ten supply fields. get() constructs the presenter, whose constructor runs its
 * own component injection and initConfig first. Only then does get() assign each field through the
 * static setters in IndexTodayPresenter_MembersInjector. The providers are stored once and read on
 * every get(), and each call builds a new presenter.
 */
package com.zennevel.fittingroom.ui.index.presenter;

import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase2.TodayMustTryHadSeenQuery;
import com.zennevel.fittingroom.domain.usecase2.UserDetailInfoQuery;
import com.zennevel.fittingroom.domain.usecase2.BooleanQuery;
import com.zennevel.fittingroom.domain.usecase2.RateItem;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.ClearCollocationCache;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.SetItemsUseCase;
import com.zennevel.fittingroom.domain.feed.SpuSetListTask;
import com.zennevel.fittingroom.ui.index.contract.IndexTodayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexTodayPresenter_Factory implements Factory<IndexTodayPresenter> {
  /**
   * The only provider used as a constructor argument; the other ten feed field setters after
   * construction.
   */
  private final Provider<IndexTodayContract.View> viewProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<ClearCollocationCache> addFavoriteCollocationSkuProvider;

  private final Provider<SpuSetListTask> getCollocationArticleSuggestProvider;

  private final Provider<TodayMustTryHadSeenQuery> getTodayMustTryHadSeenProvider;

  private final Provider<RateItem> postTodayMustTryProvider;

  private final Provider<SetItemsUseCase> removeFavoriteCollocationProvider;

  private final Provider<UserDetailInfoQuery> mGetUserDetailInfoProvider;

  private final Provider<BooleanQuery> getUserSeenReportProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  /**
   * Providers are kept here, not resolved. Each one is resolved inside get(), so every presenter
   * receives whatever its provider returns at that moment.
   */
  public IndexTodayPresenter_Factory(
      Provider<IndexTodayContract.View> viewProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<ClearCollocationCache> addFavoriteCollocationSkuProvider,
      Provider<SpuSetListTask> getCollocationArticleSuggestProvider,
      Provider<TodayMustTryHadSeenQuery> getTodayMustTryHadSeenProvider,
      Provider<RateItem> postTodayMustTryProvider,
      Provider<SetItemsUseCase> removeFavoriteCollocationProvider,
      Provider<UserDetailInfoQuery> mGetUserDetailInfoProvider,
      Provider<BooleanQuery> getUserSeenReportProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    this.viewProvider = viewProvider;
    this.getCollocationProvider = getCollocationProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.addFavoriteCollocationSkuProvider = addFavoriteCollocationSkuProvider;
    this.getCollocationArticleSuggestProvider = getCollocationArticleSuggestProvider;
    this.getTodayMustTryHadSeenProvider = getTodayMustTryHadSeenProvider;
    this.postTodayMustTryProvider = postTodayMustTryProvider;
    this.removeFavoriteCollocationProvider = removeFavoriteCollocationProvider;
    this.mGetUserDetailInfoProvider = mGetUserDetailInfoProvider;
    this.getUserSeenReportProvider = getUserSeenReportProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
  }

  /**
   * Each call resolves all eleven providers once, in a fixed order, and returns a fresh presenter.
   */
  @Override
  public IndexTodayPresenter get() {
    // The constructor already injects every field from the application's user component and calls
    // view.initConfig with those values. So the view is configured before the assignments below.
    IndexTodayPresenter instance =
        new IndexTodayPresenter(
            viewProvider.get());
    // These assignments overwrite the fields the constructor set. initConfig is not called again,
    // so the view keeps the objects handed over in the constructor. The presenter's own request
    // methods use the objects set here.
    IndexTodayPresenter_MembersInjector.injectGetCollocation(instance, getCollocationProvider.get());
    IndexTodayPresenter_MembersInjector.injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    IndexTodayPresenter_MembersInjector.injectAddFavoriteCollocationSku(instance, addFavoriteCollocationSkuProvider.get());
    IndexTodayPresenter_MembersInjector.injectGetCollocationArticleSuggest(instance, getCollocationArticleSuggestProvider.get());
    IndexTodayPresenter_MembersInjector.injectGetTodayMustTryHadSeen(instance, getTodayMustTryHadSeenProvider.get());
    IndexTodayPresenter_MembersInjector.injectPostTodayMustTry(instance, postTodayMustTryProvider.get());
    IndexTodayPresenter_MembersInjector.injectRemoveFavoriteCollocation(instance, removeFavoriteCollocationProvider.get());
    IndexTodayPresenter_MembersInjector.injectMGetUserDetailInfo(instance, mGetUserDetailInfoProvider.get());
    IndexTodayPresenter_MembersInjector.injectGetUserSeenReport(instance, getUserSeenReportProvider.get());
    // The order matches injectMembers in IndexTodayPresenter_MembersInjector. If a provider's
    // get() throws, the fields before it are already replaced and the presenter is never returned.
    IndexTodayPresenter_MembersInjector.injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    // At this point every injected field holds the value from this factory's providers.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. The argument order mirrors it, and all
   * eleven provider types differ, so swapping two arguments would not compile.
   */
  public static IndexTodayPresenter_Factory create(
      Provider<IndexTodayContract.View> viewProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<ClearCollocationCache> addFavoriteCollocationSkuProvider,
      Provider<SpuSetListTask> getCollocationArticleSuggestProvider,
      Provider<TodayMustTryHadSeenQuery> getTodayMustTryHadSeenProvider,
      Provider<RateItem> postTodayMustTryProvider,
      Provider<SetItemsUseCase> removeFavoriteCollocationProvider,
      Provider<UserDetailInfoQuery> mGetUserDetailInfoProvider,
      Provider<BooleanQuery> getUserSeenReportProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    return new IndexTodayPresenter_Factory(
        viewProvider,
        getCollocationProvider,
        synthesizeBitmapProvider,
        addFavoriteCollocationSkuProvider,
        getCollocationArticleSuggestProvider,
        getTodayMustTryHadSeenProvider,
        postTodayMustTryProvider,
        removeFavoriteCollocationProvider,
        mGetUserDetailInfoProvider,
        getUserSeenReportProvider,
        getCurrentAccountProvider);
  }

  /**
   * Builds a presenter from a view alone, with no field assignments afterward. Its fields hold
   * only what the constructor's component injection set, and the view's initConfig has already run
   * with those values.
   */
  public static IndexTodayPresenter newIndexTodayPresenter(IndexTodayContract.View view) {
    return new IndexTodayPresenter(view);
  }
}
