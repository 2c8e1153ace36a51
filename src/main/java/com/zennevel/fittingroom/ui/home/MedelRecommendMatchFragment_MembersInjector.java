/*
 * Fills the six @Inject fields of MedelRecommendMatchFragment from Dagger Providers. The
 * constructor, or create, stores one Provider per field. injectMembers calls each provider's get()
 * once per call and hands the result to a static inject method that assigns the field directly.
 * That direct assignment works because the fragment's fields are package-private and this class
 * sits in the same package. Whether get() returns a shared or a fresh object depends on each
 * Provider's binding.
 */
package com.zennevel.fittingroom.ui.home;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.GetJsonDetail;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedelRecommendMatchFragment_MembersInjector
    implements MembersInjector<MedelRecommendMatchFragment> {
  private final Provider<UserStatusInteractor> getUserStatusProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  private final Provider<LayeredImageInteractor> holderSynthesizeBitmapProvider;

  private final Provider<GetJsonDetail> getByCollocationIdsProvider;

  private final Provider<AddCollectionUseCase> postCollectionProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  public MedelRecommendMatchFragment_MembersInjector(
      Provider<UserStatusInteractor> getUserStatusProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> holderSynthesizeBitmapProvider,
      Provider<GetJsonDetail> getByCollocationIdsProvider,
      Provider<AddCollectionUseCase> postCollectionProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    this.getUserStatusProvider = getUserStatusProvider;
    this.getCollocationProvider = getCollocationProvider;
    this.holderSynthesizeBitmapProvider = holderSynthesizeBitmapProvider;
    this.getByCollocationIdsProvider = getByCollocationIdsProvider;
    this.postCollectionProvider = postCollectionProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
  }

  /**
   * Static factory with the same arguments and result as calling the constructor.
   */
  public static MembersInjector<MedelRecommendMatchFragment> create(
      Provider<UserStatusInteractor> getUserStatusProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> holderSynthesizeBitmapProvider,
      Provider<GetJsonDetail> getByCollocationIdsProvider,
      Provider<AddCollectionUseCase> postCollectionProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    return new MedelRecommendMatchFragment_MembersInjector(
        getUserStatusProvider,
        getCollocationProvider,
        holderSynthesizeBitmapProvider,
        getByCollocationIdsProvider,
        postCollectionProvider,
        getCurrentAccountProvider);
  }

  /**
   * Fields are set in declaration order, one provider at a time. Every field is reassigned on each
   * call, so injecting the same instance again replaces all six.
   */
  @Override
  public void injectMembers(MedelRecommendMatchFragment instance) {
    injectGetUserStatus(instance, getUserStatusProvider.get());
    injectGetCollocation(instance, getCollocationProvider.get());
    injectHolderSynthesizeBitmap(instance, holderSynthesizeBitmapProvider.get());
    injectGetByCollocationIds(instance, getByCollocationIdsProvider.get());
    injectPostCollection(instance, postCollectionProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
  }

  /**
   * These static setters let a single field be assigned without a full injector instance, each
   * writing straight into the package-private field.
   */
  public static void injectGetUserStatus(
      MedelRecommendMatchFragment instance, UserStatusInteractor getUserStatus) {
    instance.getUserStatus = getUserStatus;
  }

  public static void injectGetCollocation(
      MedelRecommendMatchFragment instance, GetCollocationDetail getCollocation) {
    instance.getCollocation = getCollocation;
  }

  public static void injectHolderSynthesizeBitmap(
      MedelRecommendMatchFragment instance, LayeredImageInteractor holderSynthesizeBitmap) {
    instance.holderSynthesizeBitmap = holderSynthesizeBitmap;
  }

  public static void injectGetByCollocationIds(
      MedelRecommendMatchFragment instance, GetJsonDetail getByCollocationIds) {
    instance.getByCollocationIds = getByCollocationIds;
  }

  public static void injectPostCollection(
      MedelRecommendMatchFragment instance, AddCollectionUseCase postCollection) {
    instance.postCollection = postCollection;
  }

  public static void injectGetCurrentAccount(
      MedelRecommendMatchFragment instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }
}
