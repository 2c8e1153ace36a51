/*
 * Builds a GetUnreadCount on each get() in two steps: it constructs the object from one value of
 * each provider (account service, interactor executor, post-interaction thread), then hands it to
 * the members injector and returns the injected instance. Nothing is cached, so every call yields
 * a new object. The static create wraps its four arguments in a new factory and returns it under
 * the Factory<GetUnreadCount> interface.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.AccountService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetUnreadCount_Factory implements Factory<GetUnreadCount> {
  private final MembersInjector<GetUnreadCount> getUnreadCountMembersInjector;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetUnreadCount_Factory(
      MembersInjector<GetUnreadCount> getUnreadCountMembersInjector,
      Provider<AccountService> accountServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and surfaces as a NullPointerException on the first get().
    assert getUnreadCountMembersInjector != null;
    this.getUnreadCountMembersInjector = getUnreadCountMembersInjector;
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetUnreadCount get() {
    // Construction comes before member injection, so members that the injector sets are not yet
    // set while the GetUnreadCount constructor runs.
    return MembersInjectors.injectMembers(
        getUnreadCountMembersInjector,
        new GetUnreadCount(accountServiceProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get()));
  }

  public static Factory<GetUnreadCount> create(
      MembersInjector<GetUnreadCount> getUnreadCountMembersInjector,
      Provider<AccountService> accountServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetUnreadCount_Factory(getUnreadCountMembersInjector, accountServiceProvider, interactorExecutorProvider, postInteractionThreadProvider);
  }
}
