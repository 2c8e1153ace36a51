/*
 * Fills eight dependency fields of a HomeHot2Fragment from Dagger providers, implementing
 * dagger.MembersInjector. The eight Provider fields are set once, through the constructor or
 * create, and never change. Each injectMembers call asks every provider for a value with get, one
 * at a time in declaration order. It passes each value to a static inject method that assigns the
 * matching fragment field. Those static methods also work on their own to set a single field.
 */
package com.zennevel.fittingroom.ui.home;

import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetHomePageItems;
import com.zennevel.fittingroom.domain.usecase3.GetHotAndNewSpus;
import com.zennevel.fittingroom.domain.usecase3.GetHotSpuSets;
import com.zennevel.fittingroom.domain.usecase3.GetLastSpuSetsInteractor;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.VipInfoUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeHot2Fragment_MembersInjector implements MembersInjector<HomeHot2Fragment> {
  /**
   * Each provider field pairs with one fragment field whose name drops the Provider suffix. For
   * example, getLastSpuSetsProvider feeds getLastSpuSets, although the type it supplies is
   * GetLastSpuSetsInteractor.
   */
  private final Provider<GetLastSpuSetsInteractor> getLastSpuSetsProvider;

  private final Provider<GetHotSpuSets> getHotSpuSetsProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<AddCollectionUseCase> postCollectionProvider;

  private final Provider<UserStatusInteractor> getUserStatusProvider;

  private final Provider<GetHotAndNewSpus> getHotAndNewSpusProvider;

  private final Provider<GetHomePageItems> getHomePageItemsProvider;

  private final Provider<VipInfoUseCase> fetchVipSpusProvider;

  /**
   * Only stores the providers and never calls them, so no dependency is obtained until
   * injectMembers runs.
   */
  public HomeHot2Fragment_MembersInjector(
      Provider<GetLastSpuSetsInteractor> getLastSpuSetsProvider,
      Provider<GetHotSpuSets> getHotSpuSetsProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<AddCollectionUseCase> postCollectionProvider,
      Provider<UserStatusInteractor> getUserStatusProvider,
      Provider<GetHotAndNewSpus> getHotAndNewSpusProvider,
      Provider<GetHomePageItems> getHomePageItemsProvider,
      Provider<VipInfoUseCase> fetchVipSpusProvider) {
    this.getLastSpuSetsProvider = getLastSpuSetsProvider;
    this.getHotSpuSetsProvider = getHotSpuSetsProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.postCollectionProvider = postCollectionProvider;
    this.getUserStatusProvider = getUserStatusProvider;
    this.getHotAndNewSpusProvider = getHotAndNewSpusProvider;
    this.getHomePageItemsProvider = getHomePageItemsProvider;
    this.fetchVipSpusProvider = fetchVipSpusProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. It only forwards the eight
   * providers to the constructor, in the same order.
   */
  public static MembersInjector<HomeHot2Fragment> create(
      Provider<GetLastSpuSetsInteractor> getLastSpuSetsProvider,
      Provider<GetHotSpuSets> getHotSpuSetsProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<AddCollectionUseCase> postCollectionProvider,
      Provider<UserStatusInteractor> getUserStatusProvider,
      Provider<GetHotAndNewSpus> getHotAndNewSpusProvider,
      Provider<GetHomePageItems> getHomePageItemsProvider,
      Provider<VipInfoUseCase> fetchVipSpusProvider) {
    return new HomeHot2Fragment_MembersInjector(
        getLastSpuSetsProvider,
        getHotSpuSetsProvider,
        getCurrentAccountProvider,
        postCollectionProvider,
        getUserStatusProvider,
        getHotAndNewSpusProvider,
        getHomePageItemsProvider,
        fetchVipSpusProvider);
  }

  /**
   * Calling this twice on one fragment queries every provider again and overwrites all eight
   * fields with whatever get returns the second time.
   */
  @Override
  public void injectMembers(HomeHot2Fragment instance) {
    // Suppose getHotSpuSetsProvider.get throws on the second step. Then getLastSpuSets is already
    // set and the remaining six fields keep their previous values, because the exception leaves
    // the method at once.
    injectGetLastSpuSets(instance, getLastSpuSetsProvider.get());
    injectGetHotSpuSets(instance, getHotSpuSetsProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectPostCollection(instance, postCollectionProvider.get());
    injectGetUserStatus(instance, getUserStatusProvider.get());
    injectGetHotAndNewSpus(instance, getHotAndNewSpusProvider.get());
    injectGetHomePageItems(instance, getHomePageItemsProvider.get());
    injectFetchVipSpus(instance, fetchVipSpusProvider.get());
  }

  public static void injectGetLastSpuSets(HomeHot2Fragment instance,
      GetLastSpuSetsInteractor getLastSpuSets) {
    // Writes straight into the fragment, so the field must be visible from this package. A null
    // fragment throws NullPointerException, while a null dependency is stored unchecked.
    instance.getLastSpuSets = getLastSpuSets;
  }

  public static void injectGetHotSpuSets(HomeHot2Fragment instance,
      GetHotSpuSets getHotSpuSets) {
    instance.getHotSpuSets = getHotSpuSets;
  }

  public static void injectGetCurrentAccount(HomeHot2Fragment instance,
      AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  public static void injectPostCollection(HomeHot2Fragment instance,
      AddCollectionUseCase postCollection) {
    // postCollection receives an AddCollectionUseCase, the same type that
    // CollectionTopicFragment's injector supplies to its own postCollection field.
    instance.postCollection = postCollection;
  }

  public static void injectGetUserStatus(HomeHot2Fragment instance,
      UserStatusInteractor getUserStatus) {
    instance.getUserStatus = getUserStatus;
  }

  public static void injectGetHotAndNewSpus(HomeHot2Fragment instance,
      GetHotAndNewSpus getHotAndNewSpus) {
    instance.getHotAndNewSpus = getHotAndNewSpus;
  }

  public static void injectGetHomePageItems(HomeHot2Fragment instance,
      GetHomePageItems getHomePageItems) {
    instance.getHomePageItems = getHomePageItems;
  }

  public static void injectFetchVipSpus(HomeHot2Fragment instance,
      VipInfoUseCase fetchVipSpus) {
    // This is the last field set by injectMembers. fetchVipSpus is typed VipInfoUseCase and is
    // filled right after getHomePageItems.
    instance.fetchVipSpus = fetchVipSpus;
  }
}
