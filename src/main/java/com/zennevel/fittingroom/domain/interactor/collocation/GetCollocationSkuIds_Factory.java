/*
 * Produces GetCollocationSkuIds instances. Each get() builds the interactor from three provided
 * dependencies and then applies the members injector to it. Since a new instance is made per call,
 * the sort and filter strategies set on one interactor are never seen by another. The static
 * create method is an alternative to invoking the constructor.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.CollocationService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCollocationSkuIds_Factory implements Factory<GetCollocationSkuIds> {
  /**
   * Applied to the interactor after the constructor has run, so constructor-set fields are in
   * place first.
   */
  private final MembersInjector<GetCollocationSkuIds> getCollocationSkuIdsMembersInjector;

  private final Provider<CollocationService> collocationServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetCollocationSkuIds_Factory(
      MembersInjector<GetCollocationSkuIds> getCollocationSkuIdsMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Enforced only when assertions are on. Without -ea, null reaches the field and the failure
    // moves to the first get() call.
    assert getCollocationSkuIdsMembersInjector != null;
    this.getCollocationSkuIdsMembersInjector = getCollocationSkuIdsMembersInjector;
    assert collocationServiceProvider != null;
    this.collocationServiceProvider = collocationServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetCollocationSkuIds get() {
    // Construction comes before member injection. MembersInjectors.injectMembers returns the same
    // instance it was given, so the caller receives the constructed object itself.
    return MembersInjectors.injectMembers(
        getCollocationSkuIdsMembersInjector,
        new GetCollocationSkuIds(
            collocationServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Builds a factory from the injector and three providers, exposing it only through the Factory
   * interface.
   */
  public static Factory<GetCollocationSkuIds> create(
      MembersInjector<GetCollocationSkuIds> getCollocationSkuIdsMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetCollocationSkuIds_Factory(
        getCollocationSkuIdsMembersInjector,
        collocationServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
