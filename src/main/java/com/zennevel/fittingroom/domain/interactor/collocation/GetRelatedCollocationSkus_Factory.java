/*
 * Creates GetRelatedCollocationSkus interactors for the injection graph. It holds a members
 * injector and three providers: collocation service, interactor executor and post-interaction
 * thread. On get, it pulls one value from each provider, constructs the interactor with them and
 * applies the members injector before returning it. The create method is a static shorthand for
 * the constructor and adds nothing beyond it.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.CollocationService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetRelatedCollocationSkus_Factory implements Factory<GetRelatedCollocationSkus> {

  private final MembersInjector<GetRelatedCollocationSkus> getRelatedCollocationSkusMembersInjector;

  private final Provider<CollocationService> collocationServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetRelatedCollocationSkus_Factory(
      MembersInjector<GetRelatedCollocationSkus> getRelatedCollocationSkusMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Null checks here depend on assertions being enabled at runtime. With them off, a null
    // injector or provider is accepted silently and only surfaces when get calls it.
    assert getRelatedCollocationSkusMembersInjector != null;
    this.getRelatedCollocationSkusMembersInjector = getRelatedCollocationSkusMembersInjector;
    assert collocationServiceProvider != null;
    this.collocationServiceProvider = collocationServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetRelatedCollocationSkus get() {
    // The providers are asked again on each call rather than once in the constructor. Whether they
    // hand back shared or new objects is up to the providers themselves. The interactor itself is
    // always new, so its id setting never leaks between callers.
    return MembersInjectors.injectMembers(
        getRelatedCollocationSkusMembersInjector,
        new GetRelatedCollocationSkus(
            collocationServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  public static Factory<GetRelatedCollocationSkus> create(
      MembersInjector<GetRelatedCollocationSkus> getRelatedCollocationSkusMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Same four arguments, same order as the constructor, so the constructor and create can be
    // swapped freely.
    return new GetRelatedCollocationSkus_Factory(
        getRelatedCollocationSkusMembersInjector,
        collocationServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
