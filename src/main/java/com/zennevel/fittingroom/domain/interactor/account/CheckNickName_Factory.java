/*
 * Dagger Factory that builds a new CheckNickName on each get, pulling the service, executor and
 * scheduler from their Providers and then passing the instance through the MembersInjector.
 * Because every call constructs a fresh object, each caller gets its own nickname field and its
 * own subscription state.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.AccountService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CheckNickName_Factory implements Factory<CheckNickName> {
  /**
   * Applied after construction to fill any injected fields or methods.
   */
  private final MembersInjector<CheckNickName> checkNickNameMembersInjector;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public CheckNickName_Factory(
      MembersInjector<CheckNickName> checkNickNameMembersInjector,
      Provider<AccountService> accountServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null is stored
    // and fails later in get.
    assert checkNickNameMembersInjector != null;
    this.checkNickNameMembersInjector = checkNickNameMembersInjector;
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public CheckNickName get() {
    // Each Provider is queried on every call, so their own scoping decides whether dependencies
    // are shared between instances.
    return MembersInjectors.injectMembers(
        checkNickNameMembersInjector,
        new CheckNickName(
            accountServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Static shortcut equal to calling the constructor with the same four arguments.
   */
  public static Factory<CheckNickName> create(
      MembersInjector<CheckNickName> checkNickNameMembersInjector,
      Provider<AccountService> accountServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new CheckNickName_Factory(
        checkNickNameMembersInjector,
        accountServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
