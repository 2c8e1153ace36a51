/*
 * Supplies GetShops instances to the injection graph. It stores a members injector and providers
 * for the collocation service, executor and post-interaction thread. Every get builds a fresh
 * GetShops from the three provider values, then runs the members injector over it. The static
 * create method only wraps the constructor.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.CollocationService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetShops_Factory implements Factory<GetShops> {

  private final MembersInjector<GetShops> getShopsMembersInjector;

  private final Provider<CollocationService> collocationServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetShops_Factory(
      MembersInjector<GetShops> getShopsMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // The asserts run only with assertions enabled. Without them, nulls are stored unchecked and
    // show up later inside get.
    assert getShopsMembersInjector != null;
    this.getShopsMembersInjector = getShopsMembersInjector;
    assert collocationServiceProvider != null;
    this.collocationServiceProvider = collocationServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetShops get() {
    // Calling the package-private GetShops constructor works because this class shares its
    // package. A new object per call means each caller sets its own flag without affecting others.
    return MembersInjectors.injectMembers(
        getShopsMembersInjector,
        new GetShops(
            collocationServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  public static Factory<GetShops> create(
      MembersInjector<GetShops> getShopsMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetShops_Factory(
        getShopsMembersInjector,
        collocationServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
