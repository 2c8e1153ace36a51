/*
 * Creates GetCollocation interactors on demand. Three providers feed the constructor with a
 * CollocationService, an InteractorExecutor and a PostInteractionThread, and the stored members
 * injector then completes the new object. Each get() yields a distinct instance. The static create
 * method wraps the constructor.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.CollocationService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCollocation_Factory implements Factory<GetCollocation> {
  /**
   * Used in get() after construction, so any injected members are set on an object whose
   * constructor has already finished.
   */
  private final MembersInjector<GetCollocation> getCollocationMembersInjector;

  private final Provider<CollocationService> collocationServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetCollocation_Factory(
      MembersInjector<GetCollocation> getCollocationMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Only evaluated with assertions enabled. Otherwise a null input is kept and fails at the
    // first get().
    assert getCollocationMembersInjector != null;
    this.getCollocationMembersInjector = getCollocationMembersInjector;
    assert collocationServiceProvider != null;
    this.collocationServiceProvider = collocationServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetCollocation get() {
    // Dependencies are taken from the providers each time, in constructor order, and the new
    // object passes through member injection before it is returned.
    return MembersInjectors.injectMembers(
        getCollocationMembersInjector,
        new GetCollocation(
            collocationServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Forwards its four arguments unchanged to the constructor and returns the result as a Factory.
   */
  public static Factory<GetCollocation> create(
      MembersInjector<GetCollocation> getCollocationMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetCollocation_Factory(
        getCollocationMembersInjector,
        collocationServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
