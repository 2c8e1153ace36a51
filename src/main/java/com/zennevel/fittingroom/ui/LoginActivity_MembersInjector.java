/*
 * Dagger members injector for LoginActivity. On each injectMembers call, it sets the base
 * activity's event bus through AppBaseActivity_MembersInjector and then the account use case, each
 * read from its provider at that moment.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  /**
   * The providers are stored unchecked, so a null one surfaces as a NullPointerException at its
   * get() in injectMembers.
   */
  public LoginActivity_MembersInjector(Provider<EventBus> mEventBusProvider, Provider<AccountUseCase2> getCurrentAccountProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<EventBus> mEventBusProvider, Provider<AccountUseCase2> getCurrentAccountProvider) {
    return new LoginActivity_MembersInjector(mEventBusProvider, getCurrentAccountProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    AppBaseActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
  }

  /**
   * Static, so the assignment can be called without an injector instance; it writes the activity's
   * package-private field directly.
   */
  public static void injectGetCurrentAccount(LoginActivity instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }
}
