/*
 * Fills the two @Inject fields of SetWishListFragment.Adapter.Container from Dagger providers;
 * Container's constructor reaches this through the app component. injectMembers takes one value
 * from each provider per call and assigns it straight to the field. Direct assignment works
 * because those fields are package-private and this class sits in the same package. The static
 * inject methods let a single field be set without an injector instance.
 */
package com.zennevel.fittingroom.ui.wishlist;

import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetWishListFragment_Adapter_Container_MembersInjector
    implements MembersInjector<SetWishListFragment.Adapter.Container> {
  private final Provider<LayeredImageInteractor> holderSynthesizeBitmapProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  public SetWishListFragment_Adapter_Container_MembersInjector(
      Provider<LayeredImageInteractor> holderSynthesizeBitmapProvider,
      Provider<GetCollocationDetail> getCollocationProvider) {
    this.holderSynthesizeBitmapProvider = holderSynthesizeBitmapProvider;
    this.getCollocationProvider = getCollocationProvider;
  }

  public static MembersInjector<SetWishListFragment.Adapter.Container> create(
      Provider<LayeredImageInteractor> holderSynthesizeBitmapProvider,
      Provider<GetCollocationDetail> getCollocationProvider) {
    return new SetWishListFragment_Adapter_Container_MembersInjector(
        holderSynthesizeBitmapProvider, getCollocationProvider);
  }

  @Override
  public void injectMembers(SetWishListFragment.Adapter.Container instance) {
    // get() is called on every injection. Each Container receives whatever the provider yields,
    // either a new or a shared instance, depending on the binding's scope.
    injectHolderSynthesizeBitmap(instance, holderSynthesizeBitmapProvider.get());
    injectGetCollocation(instance, getCollocationProvider.get());
  }

  public static void injectHolderSynthesizeBitmap(
      SetWishListFragment.Adapter.Container instance,
      LayeredImageInteractor holderSynthesizeBitmap) {
    instance.holderSynthesizeBitmap = holderSynthesizeBitmap;
  }

  public static void injectGetCollocation(
      SetWishListFragment.Adapter.Container instance,
      GetCollocationDetail getCollocation) {
    instance.getCollocation = getCollocation;
  }
}
