/*
 * Copies eight dependencies from their providers into fields of an FXFragment that already exists,
 * rather than building the fragment through a constructor. The providers are collected once,
 * through create or the constructor, and then read each time injectMembers runs. injectMembers
 * calls get() on every provider in a fixed order and hands each value to a matching static inject
 * method. Each inject method does a single direct field assignment, so the fragment's target
 * fields must be visible from this package, that is, not private.
 */
package com.zennevel.fittingroom.ui.main;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.DailyRecQuery;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.GetHomePageItems;
import com.zennevel.fittingroom.domain.usecase3.BulkUpdateCollectUseCase;
import com.zennevel.fittingroom.domain.usecase3.JsonQuery;
import com.zennevel.fittingroom.domain.usecase3.ShareFileUseCase;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FXFragment_MembersInjector implements MembersInjector<FXFragment> {
  /**
   * The injector keeps the providers themselves rather than their values, so each injectMembers
   * call asks every provider again. Whether get() returns a new object or a shared one depends on
   * how that provider was bound.
   */
  private final Provider<GetCollocationDetail> getCollocationProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<BulkUpdateCollectUseCase> postBulkUpdateCollectProvider;

  private final Provider<ShareFileUseCase> postFXShareCollectionProvider;

  private final Provider<JsonQuery> getDailyRecTitleProvider;

  private final Provider<DailyRecQuery> getDailyRecProvider;

  private final Provider<GetHomePageItems> getHomePageItemsProvider;

  /**
   * The providers are stored as given, with no null check. A null provider only fails later, with
   * a NullPointerException, when injectMembers calls get() on it.
   */
  public FXFragment_MembersInjector(
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<BulkUpdateCollectUseCase> postBulkUpdateCollectProvider,
      Provider<ShareFileUseCase> postFXShareCollectionProvider,
      Provider<JsonQuery> getDailyRecTitleProvider,
      Provider<DailyRecQuery> getDailyRecProvider,
      Provider<GetHomePageItems> getHomePageItemsProvider) {
    this.getCollocationProvider = getCollocationProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.postBulkUpdateCollectProvider = postBulkUpdateCollectProvider;
    this.postFXShareCollectionProvider = postFXShareCollectionProvider;
    this.getDailyRecTitleProvider = getDailyRecTitleProvider;
    this.getDailyRecProvider = getDailyRecProvider;
    this.getHomePageItemsProvider = getHomePageItemsProvider;
  }

  /**
   * This factory only forwards to the constructor. The result is typed as the MembersInjector
   * interface, so callers depend on that contract and not on this class.
   */
  public static MembersInjector<FXFragment> create(
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<BulkUpdateCollectUseCase> postBulkUpdateCollectProvider,
      Provider<ShareFileUseCase> postFXShareCollectionProvider,
      Provider<JsonQuery> getDailyRecTitleProvider,
      Provider<DailyRecQuery> getDailyRecProvider,
      Provider<GetHomePageItems> getHomePageItemsProvider) {
    return new FXFragment_MembersInjector(getCollocationProvider, synthesizeBitmapProvider, getCurrentAccountProvider, postBulkUpdateCollectProvider, postFXShareCollectionProvider, getDailyRecTitleProvider, getDailyRecProvider, getHomePageItemsProvider);
  }

  @Override
  public void injectMembers(FXFragment instance) {
    injectGetCollocation(instance, getCollocationProvider.get());
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectPostBulkUpdateCollect(instance, postBulkUpdateCollectProvider.get());
    injectPostFXShareCollection(instance, postFXShareCollectionProvider.get());
    injectGetDailyRecTitle(instance, getDailyRecTitleProvider.get());
    injectGetDailyRec(instance, getDailyRecProvider.get());
    injectGetHomePageItems(instance, getHomePageItemsProvider.get());
  }

  /**
   * Each static inject method is public and takes the value directly, so code outside this
   * injector can set one field without going through a provider. It overwrites whatever the
   * fragment held before, including a null value passed in.
   */
  public static void injectGetCollocation(FXFragment instance, GetCollocationDetail getCollocation) {
    instance.getCollocation = getCollocation;
  }

  public static void injectSynthesizeBitmap(FXFragment instance,
      LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }

  public static void injectGetCurrentAccount(FXFragment instance,
      AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  public static void injectPostBulkUpdateCollect(FXFragment instance,
      BulkUpdateCollectUseCase postBulkUpdateCollect) {
    instance.postBulkUpdateCollect = postBulkUpdateCollect;
  }

  public static void injectPostFXShareCollection(FXFragment instance,
      ShareFileUseCase postFXShareCollection) {
    instance.postFXShareCollection = postFXShareCollection;
  }

  public static void injectGetDailyRecTitle(FXFragment instance, JsonQuery getDailyRecTitle) {
    instance.getDailyRecTitle = getDailyRecTitle;
  }

  public static void injectGetDailyRec(FXFragment instance, DailyRecQuery getDailyRec) {
    instance.getDailyRec = getDailyRec;
  }

  public static void injectGetHomePageItems(FXFragment instance,
      GetHomePageItems getHomePageItems) {
    instance.getHomePageItems = getHomePageItems;
  }
}
