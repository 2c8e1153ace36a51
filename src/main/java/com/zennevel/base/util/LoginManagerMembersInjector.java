/*
 * A Dagger members injector that sets LoginManager's accountUseCase field from a Provider. Each
 * injection asks the provider for a value, so whether instances share one use case depends on the
 * provider's scope.
 */
package com.zennevel.base.util;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginManagerMembersInjector implements MembersInjector<LoginManager> {
  private final Provider<AccountUseCase2> provider;

  public LoginManagerMembersInjector(Provider<AccountUseCase2> provider) {

    this.provider = provider;
  }

  public static MembersInjector<LoginManager> create(Provider<AccountUseCase2> provider) {

    return new LoginManagerMembersInjector(provider);
  }

  @Override
  public void injectMembers(LoginManager instance) {

    injectLoginManager(instance);
  }

  public void injectLoginManager(LoginManager instance) {

    injectAccountUseCase(instance, provider.get());
  }

  public static void injectAccountUseCase(LoginManager instance, AccountUseCase2 accountUseCase) {

    // A direct field write, which needs accountUseCase to be visible within this package. Making
    // the field private would stop this from compiling.
    instance.accountUseCase = accountUseCase;
  }
}
