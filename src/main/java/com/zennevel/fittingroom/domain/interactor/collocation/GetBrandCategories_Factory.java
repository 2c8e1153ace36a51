/*
 * Dagger factory for GetBrandCategories: each get() builds a new instance from the service,
 * executor and post-interaction thread providers, then runs the members injector on it before
 * handing it back. create is a static way to obtain the factory from those four dependencies.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.CollocationService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetBrandCategories_Factory implements Factory<GetBrandCategories> {
  private final MembersInjector<GetBrandCategories> getBrandCategoriesMembersInjector;

  /**
   * Queried once per get(), so the service instance used depends on how that provider is scoped.
   */
  private final Provider<CollocationService> collocationServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetBrandCategories_Factory(
      MembersInjector<GetBrandCategories> getBrandCategoriesMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These checks apply only with assertions enabled; without them, a null argument is accepted
    // here and fails on first use in get().
    assert getBrandCategoriesMembersInjector != null;
    this.getBrandCategoriesMembersInjector = getBrandCategoriesMembersInjector;
    assert collocationServiceProvider != null;
    this.collocationServiceProvider = collocationServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetBrandCategories get() {
    // Because GetBrandCategories needs no setter, the returned instance is ready to run
    // immediately. Repeated calls give distinct objects and query each provider again.
    return MembersInjectors.injectMembers(
        getBrandCategoriesMembersInjector,
        new GetBrandCategories(
            collocationServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Forwards its arguments unchanged to the constructor.
   */
  public static Factory<GetBrandCategories> create(
      MembersInjector<GetBrandCategories> getBrandCategoriesMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetBrandCategories_Factory(
        getBrandCategoriesMembersInjector,
        collocationServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
