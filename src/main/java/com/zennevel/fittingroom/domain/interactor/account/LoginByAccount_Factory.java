/*
 * Dagger factory for LoginByAccount: get() builds a new instance from the account service,
 * interactor executor and post-interaction thread providers, applies the members injector, and
 * returns it. The static create bundles an injector and the three providers into a
 * Factory<LoginByAccount>.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.AccountService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginByAccount_Factory implements Factory<LoginByAccount> {
  private final MembersInjector<LoginByAccount> loginByAccountMembersInjector;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public LoginByAccount_Factory(
      MembersInjector<LoginByAccount> loginByAccountMembersInjector,
      Provider<AccountService> accountServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Active only with JVM assertions enabled; otherwise a null is stored and the failure appears
    // as a NullPointerException in get().
    assert loginByAccountMembersInjector != null;
    this.loginByAccountMembersInjector = loginByAccountMembersInjector;
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public LoginByAccount get() {
    // Each call gives a fresh object whose mobile and securityCode are still null, so the caller
    // must run both setters before the use case builds its observable.
    return MembersInjectors.injectMembers(
        loginByAccountMembersInjector,
        new LoginByAccount(accountServiceProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get()));
  }

  public static Factory<LoginByAccount> create(
      MembersInjector<LoginByAccount> loginByAccountMembersInjector,
      Provider<AccountService> accountServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new LoginByAccount_Factory(loginByAccountMembersInjector, accountServiceProvider, interactorExecutorProvider, postInteractionThreadProvider);
  }
}
