/*
 * A Dagger injector for UserAgreementFragment that fills two fields: the EventBus field, through
 * AppBaseFragment's injector, and the AccountUseCase2 field. injectMembers asks each provider for
 * one value per call. The static injectGetCurrentAccount assigns the field directly, so that field
 * must stay non-private for this code to compile.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UserAgreementFragment_MembersInjector
    implements MembersInjector<UserAgreementFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  public UserAgreementFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider, Provider<AccountUseCase2> getCurrentAccountProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
  }

  public static MembersInjector<UserAgreementFragment> create(
      Provider<EventBus> mEventBusProvider, Provider<AccountUseCase2> getCurrentAccountProvider) {
    return new UserAgreementFragment_MembersInjector(mEventBusProvider, getCurrentAccountProvider);
  }

  @Override
  public void injectMembers(UserAgreementFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    // The base class field is filled first, then the field declared on this fragment.
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
  }

  public static void injectGetCurrentAccount(
      UserAgreementFragment instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }
}
