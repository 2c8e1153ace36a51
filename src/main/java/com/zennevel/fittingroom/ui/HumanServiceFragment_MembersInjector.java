/*
 * Dagger member injector for HumanServiceFragment. On injectMembers it first sets the EventBus
 * field declared in AppBaseFragment through that class's injector, then sets the account use case
 * on this fragment. Each value comes from its own provider, and the static method sets only the
 * account field. The fragment's doInject hands itself to AppComponent2, which runs this injection.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class HumanServiceFragment_MembersInjector
    implements MembersInjector<HumanServiceFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  public HumanServiceFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
  }

  public static MembersInjector<HumanServiceFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    return new HumanServiceFragment_MembersInjector(mEventBusProvider, getCurrentAccountProvider);
  }

  @Override
  public void injectMembers(HumanServiceFragment instance) {
    // The inherited field is set through AppBaseFragment's own injector, so both classes share one
    // injection routine for it.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
  }

  public static void injectGetCurrentAccount(
      HumanServiceFragment instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }
}
