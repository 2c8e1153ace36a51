/*
 * Dagger factory for LoginAnonymous: each get() takes one value from each of the three providers,
 * passes them to the LoginAnonymous constructor, lets the members injector fill the new object,
 * and returns it. No instance is reused between calls. The static create takes the members
 * injector and the providers and returns a new factory typed as Factory<LoginAnonymous>.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.AccountService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginAnonymous_Factory implements Factory<LoginAnonymous> {
  /**
   * Runs after construction, so it can only set members that the constructor does not need.
   */
  private final MembersInjector<LoginAnonymous> loginAnonymousMembersInjector;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public LoginAnonymous_Factory(
      MembersInjector<LoginAnonymous> loginAnonymousMembersInjector,
      Provider<AccountService> accountServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Assertions are off unless the JVM enables them, so in that case a null here is kept and
    // causes a NullPointerException at the first get() rather than now.
    assert loginAnonymousMembersInjector != null;
    this.loginAnonymousMembersInjector = loginAnonymousMembersInjector;
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public LoginAnonymous get() {
    // The order is fixed: build first, then inject, then return the injected object.
    return MembersInjectors.injectMembers(
        loginAnonymousMembersInjector,
        new LoginAnonymous(accountServiceProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get()));
  }

  public static Factory<LoginAnonymous> create(
      MembersInjector<LoginAnonymous> loginAnonymousMembersInjector,
      Provider<AccountService> accountServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new LoginAnonymous_Factory(loginAnonymousMembersInjector, accountServiceProvider, interactorExecutorProvider, postInteractionThreadProvider);
  }
}
