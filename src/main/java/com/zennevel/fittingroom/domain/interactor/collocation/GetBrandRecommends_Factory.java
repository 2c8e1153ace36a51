/*
 * Dagger factory that returns a new GetBrandRecommends on every get(). It constructs the
 * interactor from the service, executor and post-interaction thread providers, then runs the
 * members injector over it. The static create method wraps the constructor.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.CollocationService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetBrandRecommends_Factory implements Factory<GetBrandRecommends> {
  private final MembersInjector<GetBrandRecommends> getBrandRecommendsMembersInjector;

  /**
   * Asked again on each get(), so instances share a service only if this provider does.
   */
  private final Provider<CollocationService> collocationServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetBrandRecommends_Factory(
      MembersInjector<GetBrandRecommends> getBrandRecommendsMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Enforced only when the JVM runs with assertions enabled; otherwise a null is stored and
    // fails later when get() uses it.
    assert getBrandRecommendsMembersInjector != null;
    this.getBrandRecommendsMembersInjector = getBrandRecommendsMembersInjector;
    assert collocationServiceProvider != null;
    this.collocationServiceProvider = collocationServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetBrandRecommends get() {
    // The returned object still has brandId and sortKey set to null, so callers set both before
    // running it; injectMembers gives back the same instance it was passed.
    return MembersInjectors.injectMembers(
        getBrandRecommendsMembersInjector,
        new GetBrandRecommends(
            collocationServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Forwards the four arguments to the constructor unchanged.
   */
  public static Factory<GetBrandRecommends> create(
      MembersInjector<GetBrandRecommends> getBrandRecommendsMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetBrandRecommends_Factory(
        getBrandRecommendsMembersInjector,
        collocationServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
