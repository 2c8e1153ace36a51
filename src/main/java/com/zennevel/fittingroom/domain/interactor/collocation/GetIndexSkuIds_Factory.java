/*
 * Hands Dagger new GetIndexSkuIds objects. The constructor and create() store a members injector
 * along with providers for the collocation service, executor and post-interaction thread. A get()
 * call builds the use case from the providers' current values, injects its members and returns it.
 * Repeated calls produce separate objects; the factory itself never caches one.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.CollocationService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetIndexSkuIds_Factory implements Factory<GetIndexSkuIds> {
  /**
   * Applied to each built use case after construction.
   */
  private final MembersInjector<GetIndexSkuIds> getIndexSkuIdsMembersInjector;
  private final Provider<CollocationService> collocationServiceProvider;
  private final Provider<InteractorExecutor> interactorExecutorProvider;
  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetIndexSkuIds_Factory(
      MembersInjector<GetIndexSkuIds> getIndexSkuIdsMembersInjector, Provider<CollocationService> collocationServiceProvider, Provider<InteractorExecutor> interactorExecutorProvider, Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Enforced only under enabled assertions; without them, a null provider stays stored until
    // get() dereferences it and throws a NullPointerException.
    assert getIndexSkuIdsMembersInjector != null;
    this.getIndexSkuIdsMembersInjector = getIndexSkuIdsMembersInjector;
    assert collocationServiceProvider != null;
    this.collocationServiceProvider = collocationServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetIndexSkuIds get() {
    // Construction comes before member injection, and each provider is consulted on every call;
    // injectMembers returns the object it was given.
    return MembersInjectors.injectMembers(
        getIndexSkuIdsMembersInjector, new GetIndexSkuIds(collocationServiceProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get()));
  }

  /**
   * Static alternative to the constructor that returns the Factory interface type.
   */
  public static Factory<GetIndexSkuIds> create(
      MembersInjector<GetIndexSkuIds> getIndexSkuIdsMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetIndexSkuIds_Factory(getIndexSkuIdsMembersInjector, collocationServiceProvider, interactorExecutorProvider, postInteractionThreadProvider);
  }
}
