/*
 * Assigns the ten injected fields of an existing IndexTodayPresenter from stored providers.
 * injectMembers resolves each provider once and passes the result to a per-field static setter.
 * IndexTodayPresenter_Factory.get() calls the same setters directly after construction, so both
 * paths write the fields in the same order. The setters write package-private fields directly, so
 * this class must stay in the presenter's package. The private view field is never touched here;
 * only the constructor sets it.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexTodayPresenter_MembersInjector implements MembersInjector<IndexTodayPresenter> {
  /**
   * One provider per injected field; the view has none because it is a constructor argument, not
   * an injected field.
   */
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
   * Holds the providers without calling them. Resolution waits until injectMembers, so one
   * injector can fill several presenters, each getting its own get() results.
   */
  public IndexTodayPresenter_MembersInjector(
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
   * Returns the injector typed as the MembersInjector interface. The argument order matches the
   * constructor, and every provider type differs, so a swapped pair fails to compile.
   */
  public static MembersInjector<IndexTodayPresenter> create(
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
    return new IndexTodayPresenter_MembersInjector(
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
   * Does not call the constructor, so neither the component injection nor initConfig runs here. On
   * a presenter built normally, this replaces the fields the constructor set, and the view is not
   * told.
   */
  @Override
  public void injectMembers(IndexTodayPresenter instance) {
    // The order is fixed and matches IndexTodayPresenter_Factory.get(). If a provider's get()
    // throws, the fields before it are already replaced and the fields after it keep their earlier
    // values.
    injectGetCollocation(instance, getCollocationProvider.get());
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    injectAddFavoriteCollocationSku(instance, addFavoriteCollocationSkuProvider.get());
    injectGetCollocationArticleSuggest(instance, getCollocationArticleSuggestProvider.get());
    injectGetTodayMustTryHadSeen(instance, getTodayMustTryHadSeenProvider.get());
    injectPostTodayMustTry(instance, postTodayMustTryProvider.get());
    injectRemoveFavoriteCollocation(instance, removeFavoriteCollocationProvider.get());
    injectMGetUserDetailInfo(instance, mGetUserDetailInfoProvider.get());
    injectGetUserSeenReport(instance, getUserSeenReportProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
  }

  /**
   * Each static setter is a plain field write with no null check. A null argument is stored as is,
   * and any later call through that field throws NullPointerException.
   */
  public static void injectGetCollocation(
      IndexTodayPresenter instance, GetCollocationDetail getCollocation) {
    instance.getCollocation = getCollocation;
  }

  public static void injectSynthesizeBitmap(
      IndexTodayPresenter instance, LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }

  /**
   * The setter is named after the field, not its ClearCollocationCache type. Renaming the field
   * means renaming this setter and its call in IndexTodayPresenter_Factory.get().
   */
  public static void injectAddFavoriteCollocationSku(
      IndexTodayPresenter instance, ClearCollocationCache addFavoriteCollocationSku) {
    instance.addFavoriteCollocationSku = addFavoriteCollocationSku;
  }

  /**
   * Sets the feed task that onLoadCollocationArticle runs. A replacement takes effect on the next
   * page load, not on one already executing.
   */
  public static void injectGetCollocationArticleSuggest(
      IndexTodayPresenter instance, SpuSetListTask getCollocationArticleSuggest) {
    instance.getCollocationArticleSuggest = getCollocationArticleSuggest;
  }

  public static void injectGetTodayMustTryHadSeen(
      IndexTodayPresenter instance, TodayMustTryHadSeenQuery getTodayMustTryHadSeen) {
    instance.getTodayMustTryHadSeen = getTodayMustTryHadSeen;
  }

  public static void injectPostTodayMustTry(
      IndexTodayPresenter instance, RateItem postTodayMustTry) {
    instance.postTodayMustTry = postTodayMustTry;
  }

  public static void injectRemoveFavoriteCollocation(
      IndexTodayPresenter instance, SetItemsUseCase removeFavoriteCollocation) {
    instance.removeFavoriteCollocation = removeFavoriteCollocation;
  }

  /**
   * Backs getUserDetailInfo(), so a replaced query is used from the next call on. The setter keeps
   * the field's m prefix, giving injectMGetUserDetailInfo.
   */
  public static void injectMGetUserDetailInfo(
      IndexTodayPresenter instance, UserDetailInfoQuery mGetUserDetailInfo) {
    instance.mGetUserDetailInfo = mGetUserDetailInfo;
  }

  /**
   * Backs getUserSeenReport(). Its result is passed to the view as hadSeen, next to the caller's
   * clearPageIndex flag.
   */
  public static void injectGetUserSeenReport(
      IndexTodayPresenter instance, BooleanQuery getUserSeenReport) {
    instance.getUserSeenReport = getUserSeenReport;
  }

  /**
   * Of the presenter's code, only the constructor reads this account use case, passing it to
   * initConfig before this setter can run. So a value set here is not seen by the view.
   */
  public static void injectGetCurrentAccount(
      IndexTodayPresenter instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }
}
