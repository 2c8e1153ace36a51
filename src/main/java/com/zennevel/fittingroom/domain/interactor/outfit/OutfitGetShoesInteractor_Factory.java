/*
 * Dagger factory for OutfitGetShoesInteractor. The executor and post-interaction thread come from
 * their own providers, and all three values are passed to the package-private constructor. The new
 * object then goes through the members injector before it is returned. The static create method
 * wraps the same four arguments in a new factory.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dependency-injection factory for OutfitGetShoesInteractor. Each get() call returns a new
 * instance. outfitServiceProvider supplies the OutfitService.
 */
public final class OutfitGetShoesInteractor_Factory implements Factory<OutfitGetShoesInteractor> {
  /**
   * Runs after the constructor on each get(), so any injected members are in place before the
   * interactor reaches the caller.
   */
  private final MembersInjector<OutfitGetShoesInteractor> outfitGetShoesInteractorMembersInjector;

  private final Provider<OutfitService> outfitServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public OutfitGetShoesInteractor_Factory(
      MembersInjector<OutfitGetShoesInteractor> outfitGetShoesInteractorMembersInjector,
      Provider<OutfitService> outfitServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // These null checks are active only when assertions are enabled with the JVM. Without them, a
    // null argument is kept and only fails once get() dereferences it.
    assert outfitGetShoesInteractorMembersInjector != null;
    this.outfitGetShoesInteractorMembersInjector = outfitGetShoesInteractorMembersInjector;
    assert outfitServiceProvider != null;
    this.outfitServiceProvider = outfitServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public OutfitGetShoesInteractor get() {
    // The three providers are queried on each call, in argument order. Whether the service or
    // executor is shared between instances depends on how their providers are scoped.
    return MembersInjectors.injectMembers(
        outfitGetShoesInteractorMembersInjector,
        new OutfitGetShoesInteractor(
            outfitServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Static entry point for building the factory. It adds nothing beyond the constructor, so the
   * same assertion rules apply.
   */
  public static Factory<OutfitGetShoesInteractor> create(
      MembersInjector<OutfitGetShoesInteractor> outfitGetShoesInteractorMembersInjector,
      Provider<OutfitService> outfitServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new OutfitGetShoesInteractor_Factory(
        outfitGetShoesInteractorMembersInjector,
        outfitServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
