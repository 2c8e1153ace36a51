/*
 * Dagger factory for Logout: each get() draws the account service, interactor executor and
 * post-interaction thread from their providers, constructs a new Logout, passes it through the
 * members injector and returns it. The static create combines an injector with the providers into
 * a Factory<Logout>.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.AccountService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Logout_Factory implements Factory<Logout> {
  /**
   * Applied to each Logout after it is constructed.
   */
  private final MembersInjector<Logout> logoutMembersInjector;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public Logout_Factory(
      MembersInjector<Logout> logoutMembersInjector,
      Provider<AccountService> accountServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Only enforced when JVM assertions are enabled; without them a null is kept and fails with a
    // NullPointerException when get() calls it.
    assert logoutMembersInjector != null;
    this.logoutMembersInjector = logoutMembersInjector;
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public Logout get() {
    // A new Logout per call; since Logout keeps no input, instances from separate calls behave the
    // same.
    return MembersInjectors.injectMembers(
        logoutMembersInjector,
        new Logout(accountServiceProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get()));
  }

  public static Factory<Logout> create(
      MembersInjector<Logout> logoutMembersInjector,
      Provider<AccountService> accountServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new Logout_Factory(logoutMembersInjector, accountServiceProvider, interactorExecutorProvider, postInteractionThreadProvider);
  }
}
