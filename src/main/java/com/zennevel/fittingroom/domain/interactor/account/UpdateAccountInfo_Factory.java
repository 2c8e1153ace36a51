/*
 * Builds UpdateAccountInfo interactors for Dagger by pulling an AccountService, an
 * InteractorExecutor and a PostInteractionThread from providers, calling the constructor with
 * them, and then running the members injector on the new object. Each get() returns a separate
 * interactor, so the nickname, avatar and tags set on one are not seen by another.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.AccountService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdateAccountInfo_Factory implements Factory<UpdateAccountInfo> {
  private final MembersInjector<UpdateAccountInfo> updateAccountInfoMembersInjector;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public UpdateAccountInfo_Factory(
      MembersInjector<UpdateAccountInfo> updateAccountInfoMembersInjector,
      Provider<AccountService> accountServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Each check is an assert and runs only when assertions are enabled; otherwise nulls pass
    // without error and the failure appears at the first get().
    assert updateAccountInfoMembersInjector != null;
    this.updateAccountInfoMembersInjector = updateAccountInfoMembersInjector;
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public UpdateAccountInfo get() {
    // Constructor injection comes first and members injection second, so injected fields are not
    // available inside the UpdateAccountInfo constructor.
    return MembersInjectors.injectMembers(
        updateAccountInfoMembersInjector,
        new UpdateAccountInfo(
            accountServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Static shortcut for the constructor with identical parameters; it adds no caching, so every
   * create call returns a distinct factory.
   */
  public static Factory<UpdateAccountInfo> create(
      MembersInjector<UpdateAccountInfo> updateAccountInfoMembersInjector,
      Provider<AccountService> accountServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new UpdateAccountInfo_Factory(
        updateAccountInfoMembersInjector,
        accountServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
