/*
 * Supplies GetFavoriteCollocationSkus objects to Dagger: the constructor and create() only store a
 * members injector and three providers, and nothing is built until get() is called. Each get()
 * call reads the collocation service, executor and post-interaction thread from their providers,
 * passes them to the constructor, then runs the members injector on the new object before
 * returning it. No instance is cached here, so every call yields a new object.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.CollocationService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetFavoriteCollocationSkus_Factory implements Factory<GetFavoriteCollocationSkus> {
  /**
   * Runs after construction on the new instance, filling any injectable fields or methods that the
   * constructor does not take.
   */
  private final MembersInjector<GetFavoriteCollocationSkus> getFavoriteCollocationSkusMembersInjector;
  private final Provider<CollocationService> collocationServiceProvider;
  private final Provider<InteractorExecutor> interactorExecutorProvider;
  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetFavoriteCollocationSkus_Factory(
      MembersInjector<GetFavoriteCollocationSkus> getFavoriteCollocationSkusMembersInjector, Provider<CollocationService> collocationServiceProvider, Provider<InteractorExecutor> interactorExecutorProvider, Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored as is and fails with a NullPointerException at the first get().
    assert getFavoriteCollocationSkusMembersInjector != null;
    this.getFavoriteCollocationSkusMembersInjector = getFavoriteCollocationSkusMembersInjector;
    assert collocationServiceProvider != null;
    this.collocationServiceProvider = collocationServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetFavoriteCollocationSkus get() {
    // The providers are asked again on every call, in constructor order (service, executor,
    // thread), and injectMembers returns the same instance it was given once field injection is
    // done.
    return MembersInjectors.injectMembers(
        getFavoriteCollocationSkusMembersInjector, new GetFavoriteCollocationSkus(collocationServiceProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get()));
  }

  /**
   * Static form of the constructor that returns the result as the Factory interface.
   */
  public static Factory<GetFavoriteCollocationSkus> create(
      MembersInjector<GetFavoriteCollocationSkus> getFavoriteCollocationSkusMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetFavoriteCollocationSkus_Factory(getFavoriteCollocationSkusMembersInjector, collocationServiceProvider, interactorExecutorProvider, postInteractionThreadProvider);
  }
}
