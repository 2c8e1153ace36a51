/*
 * Dagger Factory producing a new GetAccountInfo per get: it asks each Provider for the service,
 * executor and result scheduler, constructs the interactor, then runs the MembersInjector over it.
 * A fresh instance per call keeps one caller's cancel from disposing another caller's run.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.AccountService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetAccountInfo_Factory implements Factory<GetAccountInfo> {
  /**
   * Runs after the constructor to complete any field or method injection.
   */
  private final MembersInjector<GetAccountInfo> getAccountInfoMembersInjector;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetAccountInfo_Factory(
      MembersInjector<GetAccountInfo> getAccountInfoMembersInjector,
      Provider<AccountService> accountServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Only active with assertions enabled; without them a null provider is accepted here and fails
    // on the first get.
    assert getAccountInfoMembersInjector != null;
    this.getAccountInfoMembersInjector = getAccountInfoMembersInjector;
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetAccountInfo get() {
    // Providers are asked anew each call, so whether dependencies are shared depends on their own
    // scoping.
    return MembersInjectors.injectMembers(
        getAccountInfoMembersInjector,
        new GetAccountInfo(
            accountServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Static factory method equivalent to the public constructor.
   */
  public static Factory<GetAccountInfo> create(
      MembersInjector<GetAccountInfo> getAccountInfoMembersInjector,
      Provider<AccountService> accountServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetAccountInfo_Factory(
        getAccountInfoMembersInjector,
        accountServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
