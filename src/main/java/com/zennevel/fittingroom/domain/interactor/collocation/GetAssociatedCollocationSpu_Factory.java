/*
 * Supplies GetAssociatedCollocationSpu objects for Dagger by pairing three dependency providers
 * with a members injector. The static create method builds the factory, and each get() constructs
 * the interactor, injects its members and returns it.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.CollocationService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Constructs a new GetAssociatedCollocationSpu on every get(). Instances are not shared, so the
 * cache cleared by clearCache sits in CollocationService and not in the interactor.
 */
public final class GetAssociatedCollocationSpu_Factory implements Factory<GetAssociatedCollocationSpu> {
  /**
   * Applied after construction; it fills any injected members the interactor declares.
   */
  private final MembersInjector<GetAssociatedCollocationSpu> getAssociatedCollocationSpuMembersInjector;

  private final Provider<CollocationService> collocationServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public GetAssociatedCollocationSpu_Factory(
      MembersInjector<GetAssociatedCollocationSpu> getAssociatedCollocationSpuMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Asserts run only with assertions enabled, so in a normal run a null dependency is kept and
    // fails only when get() calls into it.
    assert getAssociatedCollocationSpuMembersInjector != null;
    this.getAssociatedCollocationSpuMembersInjector = getAssociatedCollocationSpuMembersInjector;
    assert collocationServiceProvider != null;
    this.collocationServiceProvider = collocationServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public GetAssociatedCollocationSpu get() {
    // Providers are queried on every call, so two interactors share a CollocationService only if
    // that provider is scoped. In that case, clearCache on one affects what the other loads for
    // the same SKU id.
    return MembersInjectors.injectMembers(
        getAssociatedCollocationSpuMembersInjector,
        new GetAssociatedCollocationSpu(
            collocationServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Takes the same four arguments as the constructor and forwards them, giving callers a
   * Factory-typed handle.
   */
  public static Factory<GetAssociatedCollocationSpu> create(
      MembersInjector<GetAssociatedCollocationSpu> getAssociatedCollocationSpuMembersInjector,
      Provider<CollocationService> collocationServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new GetAssociatedCollocationSpu_Factory(
        getAssociatedCollocationSpuMembersInjector,
        collocationServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
