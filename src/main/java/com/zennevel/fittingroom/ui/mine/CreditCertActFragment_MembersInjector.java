/*
 * Assigns CreditCertActFragment's dependencies from Dagger providers. create and the constructor
 * only store the three providers. injectMembers pulls one value from each provider on every call,
 * setting the base fragment's event bus first and then the two use-case fields. The static inject
 * methods each assign a single field; they can write it directly because the fields are
 * package-private.
 */
package com.zennevel.fittingroom.ui.mine;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CreditCertActFragment_MembersInjector implements MembersInjector<CreditCertActFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<UserStatusInteractor> getUserStatusProvider;

  public CreditCertActFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<UserStatusInteractor> getUserStatusProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.getUserStatusProvider = getUserStatusProvider;
  }

  public static MembersInjector<CreditCertActFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<UserStatusInteractor> getUserStatusProvider) {
    return new CreditCertActFragment_MembersInjector(
        mEventBusProvider, getCurrentAccountProvider, getUserStatusProvider);
  }

  @Override
  public void injectMembers(CreditCertActFragment instance) {
    // The event bus goes through the base fragment's injector because that field belongs to
    // AppBaseFragment; this class's own fields follow.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectGetUserStatus(instance, getUserStatusProvider.get());
  }

  /**
   * Writes the field as given, with no null check, and overwrites any earlier value.
   */
  public static void injectGetCurrentAccount(
      CreditCertActFragment instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  public static void injectGetUserStatus(
      CreditCertActFragment instance, UserStatusInteractor getUserStatus) {
    instance.getUserStatus = getUserStatus;
  }
}
