/*
 * Dagger members injector for NewBrandsFragment: it holds four providers, and injectMembers sets
 * the base fragment's EventBus and then the fragment's three own fields from provider results on
 * each call.
 */
package com.zennevel.fittingroom.ui.index;

import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.GetNewCollocationShops;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NewBrandsFragment_MembersInjector implements MembersInjector<NewBrandsFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetNewCollocationShops> getHasNewCollocationShopByPageProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  /**
   * Providers are kept rather than resolved, so values are fetched again on each injectMembers
   * call.
   */
  public NewBrandsFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<GetNewCollocationShops> getHasNewCollocationShopByPageProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getHasNewCollocationShopByPageProvider = getHasNewCollocationShopByPageProvider;
    this.getCollocationProvider = getCollocationProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
  }

  public static MembersInjector<NewBrandsFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<GetNewCollocationShops> getHasNewCollocationShopByPageProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider) {
    return new NewBrandsFragment_MembersInjector(mEventBusProvider, getHasNewCollocationShopByPageProvider, getCollocationProvider, synthesizeBitmapProvider);
  }

  @Override
  public void injectMembers(NewBrandsFragment instance) {
    // The EventBus field belongs to the base fragment, so that fragment's injector sets it through
    // its static method.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetHasNewCollocationShopByPage(instance, getHasNewCollocationShopByPageProvider.get());
    injectGetCollocation(instance, getCollocationProvider.get());
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
  }

  /**
   * The static setters write the fields directly from this package, so those fields cannot be
   * private.
   */
  public static void injectGetHasNewCollocationShopByPage(NewBrandsFragment instance,
      GetNewCollocationShops getHasNewCollocationShopByPage) {
    instance.getHasNewCollocationShopByPage = getHasNewCollocationShopByPage;
  }

  public static void injectGetCollocation(NewBrandsFragment instance,
      GetCollocationDetail getCollocation) {
    instance.getCollocation = getCollocation;
  }

  public static void injectSynthesizeBitmap(NewBrandsFragment instance,
      LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }
}
