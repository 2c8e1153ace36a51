/*
 * Dagger Factory that creates a GetCurrentAccount on each get by fetching the service, executor
 * and scheduler from their Providers and then applying the MembersInjector. Since every call
 * constructs a new object, interactors handed to different callers never share subscription or
 * cancelled state.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.AccountService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCurrentAccount_Factory implements Factory<GetCurrentAccount> {
  /**
   * Completes injection of any annotated fields or methods after construction.
   */
  private final MembersInjector<GetCurrentAccount> getCurrentAccountMembersInjector;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetCurrentAccount_Factory(
      MembersInjector<GetCurrentAccount> getCurrentAccountMembersInjector,
      Provider<AccountService> accountServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Enforced only when assertions are enabled; otherwise a null provider surfaces as an
    // exception inside get.
    assert getCurrentAccountMembersInjector != null;
    this.getCurrentAccountMembersInjector = getCurrentAccountMembersInjector;
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetCurrentAccount get() {
    // Every call queries all three Providers again, so sharing of dependencies follows the
    // Providers' scoping.
    return MembersInjectors.injectMembers(
        getCurrentAccountMembersInjector,
        new GetCurrentAccount(
            accountServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Static helper that forwards its four arguments to the constructor.
   */
  public static Factory<GetCurrentAccount> create(
      MembersInjector<GetCurrentAccount> getCurrentAccountMembersInjector,
      Provider<AccountService> accountServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetCurrentAccount_Factory(
        getCurrentAccountMembersInjector,
        accountServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
