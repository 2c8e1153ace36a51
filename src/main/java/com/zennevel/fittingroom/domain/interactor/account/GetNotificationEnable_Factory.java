/*
 * Dagger Factory returning a new GetNotificationEnable from each get: it requests the service,
 * executor and result scheduler from their Providers, builds the interactor, then passes it
 * through the MembersInjector. Separate instances per call keep each caller's subscription and
 * cancelled flag apart, since Interactor stores them per object.
 */
package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.AccountService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetNotificationEnable_Factory implements Factory<GetNotificationEnable> {
  /**
   * Finishes injection of any annotated members once the constructor has run.
   */
  private final MembersInjector<GetNotificationEnable>
      getNotificationEnableMembersInjector;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetNotificationEnable_Factory(
      MembersInjector<GetNotificationEnable> getNotificationEnableMembersInjector,
      Provider<AccountService> accountServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These checks apply only with assertions on; with them off, a null provider is stored and
    // fails later when get dereferences it.
    assert getNotificationEnableMembersInjector != null;
    this.getNotificationEnableMembersInjector = getNotificationEnableMembersInjector;
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetNotificationEnable get() {
    // All three Providers are asked again on every call, so their scoping decides whether
    // dependencies are reused.
    return MembersInjectors.injectMembers(
        getNotificationEnableMembersInjector,
        new GetNotificationEnable(
            accountServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Static entry point that simply forwards to the constructor.
   */
  public static Factory<GetNotificationEnable> create(
      MembersInjector<GetNotificationEnable> getNotificationEnableMembersInjector,
      Provider<AccountService> accountServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetNotificationEnable_Factory(
        getNotificationEnableMembersInjector,
        accountServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
