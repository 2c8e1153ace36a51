/*
 * Produces GetNewCollocationSku instances for Dagger. The constructor and create() store the
 * members injector and the three providers: collocation service, executor and post-interaction
 * thread. Dependencies are resolved only inside get(), which builds a new object from the
 * providers' current values, runs member injection on it, and returns it. Because no instance is
 * kept, each call creates a separate use case.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.CollocationService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetNewCollocationSku_Factory implements Factory<GetNewCollocationSku> {
  /**
   * Used on every new instance after the constructor call.
   */
  private final MembersInjector<GetNewCollocationSku> getNewCollocationSkuMembersInjector;
  private final Provider<CollocationService> collocationServiceProvider;
  private final Provider<InteractorExecutor> interactorExecutorProvider;
  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetNewCollocationSku_Factory(
      MembersInjector<GetNewCollocationSku> getNewCollocationSkuMembersInjector, Provider<CollocationService> collocationServiceProvider, Provider<InteractorExecutor> interactorExecutorProvider, Provider<PostInteractionThread> postInteractionThreadProvider) {
    // With assertions turned off these checks are skipped, so a null provider is stored and fails
    // with a NullPointerException when get() calls it.
    assert getNewCollocationSkuMembersInjector != null;
    this.getNewCollocationSkuMembersInjector = getNewCollocationSkuMembersInjector;
    assert collocationServiceProvider != null;
    this.collocationServiceProvider = collocationServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetNewCollocationSku get() {
    // The providers are queried anew on each call and their values are passed in constructor
    // order; injectMembers injects into that same object and returns it.
    return MembersInjectors.injectMembers(
        getNewCollocationSkuMembersInjector, new GetNewCollocationSku(collocationServiceProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get()));
  }

  /**
   * Static route to the constructor, typed as Factory.
   */
  public static Factory<GetNewCollocationSku> create(
      MembersInjector<GetNewCollocationSku> getNewCollocationSkuMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetNewCollocationSku_Factory(getNewCollocationSkuMembersInjector, collocationServiceProvider, interactorExecutorProvider, postInteractionThreadProvider);
  }
}
