/*
 * Dagger members injector for BoxView. injectMembers takes one instance from each of the four
 * providers and writes it into the matching package-private field. create and the constructor only
 * store the providers, and each static inject method sets a single field and can be called on its
 * own.
 */
package com.zennevel.fittingroom.ui.dressingbox.widget;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;
import com.zennevel.fittingroom.domain.order.AddressQuery;
import com.zennevel.fittingroom.domain.usecase3.GetNewSpuInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoxView_MembersInjector implements MembersInjector<BoxView> {
  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<UserStatusInteractor> getUserStatusProvider;

  private final Provider<AddressQuery> getDefaultAddressProvider;

  private final Provider<GetNewSpuInteractor> getNewSpuProvider;

  public BoxView_MembersInjector(Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<UserStatusInteractor> getUserStatusProvider,
      Provider<AddressQuery> getDefaultAddressProvider,
      Provider<GetNewSpuInteractor> getNewSpuProvider) {
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.getUserStatusProvider = getUserStatusProvider;
    this.getDefaultAddressProvider = getDefaultAddressProvider;
    this.getNewSpuProvider = getNewSpuProvider;
  }

  public static MembersInjector<BoxView> create(
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<UserStatusInteractor> getUserStatusProvider,
      Provider<AddressQuery> getDefaultAddressProvider,
      Provider<GetNewSpuInteractor> getNewSpuProvider) {
    return new BoxView_MembersInjector(
        getCurrentAccountProvider, getUserStatusProvider, getDefaultAddressProvider, getNewSpuProvider);
  }

  @Override
  public void injectMembers(BoxView instance) {
    // Each provider is asked once per injection, so the binding's scope decides whether instances
    // are shared between popups.
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectGetUserStatus(instance, getUserStatusProvider.get());
    injectGetDefaultAddress(instance, getDefaultAddressProvider.get());
    injectGetNewSpu(instance, getNewSpuProvider.get());
  }

  public static void injectGetCurrentAccount(BoxView instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  public static void injectGetUserStatus(BoxView instance, UserStatusInteractor getUserStatus) {
    instance.getUserStatus = getUserStatus;
  }

  public static void injectGetDefaultAddress(BoxView instance, AddressQuery getDefaultAddress) {
    instance.getDefaultAddress = getDefaultAddress;
  }

  public static void injectGetNewSpu(BoxView instance, GetNewSpuInteractor getNewSpu) {
    instance.getNewSpu = getNewSpu;
  }
}
