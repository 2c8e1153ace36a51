/*
 * Sets SetWishListFragment's wish-list use case from a Dagger provider, reached when newInstance
 * calls the app component's inject. Direct field assignment relies on the field being
 * package-private in this same package.
 */
package com.zennevel.fittingroom.ui.wishlist;

import com.zennevel.fittingroom.domain.usecase3.GetWishListUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetWishListFragment_MembersInjector
    implements MembersInjector<SetWishListFragment> {
  private final Provider<GetWishListUseCase> fetchSetWishListProvider;

  public SetWishListFragment_MembersInjector(
      Provider<GetWishListUseCase> fetchSetWishListProvider) {
    this.fetchSetWishListProvider = fetchSetWishListProvider;
  }

  public static MembersInjector<SetWishListFragment> create(
      Provider<GetWishListUseCase> fetchSetWishListProvider) {
    return new SetWishListFragment_MembersInjector(fetchSetWishListProvider);
  }

  @Override
  public void injectMembers(SetWishListFragment instance) {
    // One get() per injection, so each fragment receives its own provider result.
    injectFetchSetWishList(instance, fetchSetWishListProvider.get());
  }

  public static void injectFetchSetWishList(
      SetWishListFragment instance, GetWishListUseCase fetchSetWishList) {
    instance.fetchSetWishList = fetchSetWishList;
  }
}
