/*
 * Builds GetFavoriteCollocations instances on demand for Dagger. Construction and create() only
 * record a members injector and providers for the collocation service, executor and
 * post-interaction thread. Each get() call constructs a new use case from values taken from those
 * providers at that moment, applies the members injector to it, and returns it; nothing is kept
 * between calls.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.CollocationService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetFavoriteCollocations_Factory implements Factory<GetFavoriteCollocations> {
  /**
   * Applied to each instance after its constructor has run.
   */
  private final MembersInjector<GetFavoriteCollocations> getFavoriteCollocationsMembersInjector;
  private final Provider<CollocationService> collocationServiceProvider;
  private final Provider<InteractorExecutor> interactorExecutorProvider;
  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetFavoriteCollocations_Factory(
      MembersInjector<GetFavoriteCollocations> getFavoriteCollocationsMembersInjector, Provider<CollocationService> collocationServiceProvider, Provider<InteractorExecutor> interactorExecutorProvider, Provider<PostInteractionThread> postInteractionThreadProvider) {
    // A null argument is caught here only with assertions enabled; without them, a null provider
    // leads to a NullPointerException later, when get() calls it.
    assert getFavoriteCollocationsMembersInjector != null;
    this.getFavoriteCollocationsMembersInjector = getFavoriteCollocationsMembersInjector;
    assert collocationServiceProvider != null;
    this.collocationServiceProvider = collocationServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetFavoriteCollocations get() {
    // The constructor runs first with fresh provider values, and field and method injection comes
    // second; injectMembers hands back the object it was given, so the caller receives the
    // injected instance.
    return MembersInjectors.injectMembers(
        getFavoriteCollocationsMembersInjector, new GetFavoriteCollocations(collocationServiceProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get()));
  }

  /**
   * Same as calling the constructor, but typed as Factory so callers depend only on the interface.
   */
  public static Factory<GetFavoriteCollocations> create(
      MembersInjector<GetFavoriteCollocations> getFavoriteCollocationsMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetFavoriteCollocations_Factory(getFavoriteCollocationsMembersInjector, collocationServiceProvider, interactorExecutorProvider, postInteractionThreadProvider);
  }
}
