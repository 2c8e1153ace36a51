/*
 * Fills the five injected fields of HomeTagFragment from Dagger providers. The constructor, or
 * create, stores one provider per dependency. injectMembers then calls get() on each provider and
 * assigns the result through a static helper per field. The helpers write the fields directly, so
 * those fields must stay non-private and in this package.
 */
package com.zennevel.fittingroom.ui.home;

import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetSpuV2s;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTagFragment_MembersInjector implements MembersInjector<HomeTagFragment> {
  private final Provider<GetSpuV2s> getCategorySpusProvider;

  private final Provider<AddCollectionUseCase> postCollectionProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  public HomeTagFragment_MembersInjector(
      Provider<GetSpuV2s> getCategorySpusProvider,
      Provider<AddCollectionUseCase> postCollectionProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    this.getCategorySpusProvider = getCategorySpusProvider;
    this.postCollectionProvider = postCollectionProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.getCollocationProvider = getCollocationProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
  }

  /**
   * Factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<HomeTagFragment> create(
      Provider<GetSpuV2s> getCategorySpusProvider,
      Provider<AddCollectionUseCase> postCollectionProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    return new HomeTagFragment_MembersInjector(
        getCategorySpusProvider,
        postCollectionProvider,
        synthesizeBitmapProvider,
        getCollocationProvider,
        getCurrentAccountProvider);
  }

  @Override
  public void injectMembers(HomeTagFragment instance) {
    injectGetCategorySpus(instance, getCategorySpusProvider.get());
    injectPostCollection(instance, postCollectionProvider.get());
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    injectGetCollocation(instance, getCollocationProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
  }

  /**
   * Static, so a single field can be set without building an injector; it overwrites any earlier
   * value of that field.
   */
  public static void injectGetCategorySpus(HomeTagFragment instance,
      GetSpuV2s getCategorySpus) {
    instance.getCategorySpus = getCategorySpus;
  }

  public static void injectPostCollection(HomeTagFragment instance,
      AddCollectionUseCase postCollection) {
    instance.postCollection = postCollection;
  }

  public static void injectSynthesizeBitmap(HomeTagFragment instance,
      LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }

  public static void injectGetCollocation(HomeTagFragment instance,
      GetCollocationDetail getCollocation) {
    instance.getCollocation = getCollocation;
  }

  public static void injectGetCurrentAccount(HomeTagFragment instance,
      AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }
}
