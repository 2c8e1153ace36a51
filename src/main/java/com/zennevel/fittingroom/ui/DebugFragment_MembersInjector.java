/*
 * Fills a DebugFragment's injected fields from two providers. injectMembers sets the base
 * fragment's EventBus through AppBaseFragment_MembersInjector first, then the account use case. It
 * calls get() on each provider every time a fragment is injected.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DebugFragment_MembersInjector implements MembersInjector<DebugFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  public DebugFragment_MembersInjector(Provider<EventBus> mEventBusProvider, Provider<AccountUseCase2> getCurrentAccountProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
  }

  public static MembersInjector<DebugFragment> create(Provider<EventBus> mEventBusProvider, Provider<AccountUseCase2> getCurrentAccountProvider) {
    return new DebugFragment_MembersInjector(mEventBusProvider, getCurrentAccountProvider);
  }

  @Override
  public void injectMembers(DebugFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
  }

  /**
   * Writes the field directly, which is why getCurrentAccount in DebugFragment cannot be private.
   */
  public static void injectGetCurrentAccount(DebugFragment instance,
      AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }
}
