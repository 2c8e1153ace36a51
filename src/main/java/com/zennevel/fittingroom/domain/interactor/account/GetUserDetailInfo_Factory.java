/*
 * Dagger factory for GetUserDetailInfo: get() creates a new instance from the current values of
 * the account service, interactor executor and post-interaction thread providers, runs the members
 * injector over it and returns that same object. The static create is the entry point that pairs a
 * members injector with the three providers and returns them bundled as a
 * Factory<GetUserDetailInfo>.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.AccountService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetUserDetailInfo_Factory implements Factory<GetUserDetailInfo> {
  /**
   * Applies member injection to each freshly built GetUserDetailInfo, after its constructor.
   */
  private final MembersInjector<GetUserDetailInfo> getUserDetailInfoMembersInjector;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetUserDetailInfo_Factory(
      MembersInjector<GetUserDetailInfo> getUserDetailInfoMembersInjector,
      Provider<AccountService> accountServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Checked only under enabled JVM assertions; without them a null provider or injector is
    // accepted here and fails with a NullPointerException once get() uses it.
    assert getUserDetailInfoMembersInjector != null;
    this.getUserDetailInfoMembersInjector = getUserDetailInfoMembersInjector;
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetUserDetailInfo get() {
    // The providers are read in constructor order, service then executor then thread, and a new
    // object is made per call, so callers never share one GetUserDetailInfo through this factory.
    return MembersInjectors.injectMembers(
        getUserDetailInfoMembersInjector,
        new GetUserDetailInfo(accountServiceProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get()));
  }

  public static Factory<GetUserDetailInfo> create(
      MembersInjector<GetUserDetailInfo> getUserDetailInfoMembersInjector,
      Provider<AccountService> accountServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetUserDetailInfo_Factory(getUserDetailInfoMembersInjector, accountServiceProvider, interactorExecutorProvider, postInteractionThreadProvider);
  }
}
