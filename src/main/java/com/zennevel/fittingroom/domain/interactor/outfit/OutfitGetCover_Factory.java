/*
 * Dagger factory for OutfitGetCover. get builds a new cover interactor from the service, executor
 * and post-interaction thread providers, then runs the members injector over it, so each call
 * returns a distinct object. No state beyond the four references is kept.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OutfitGetCover_Factory implements Factory<OutfitGetCover> {
  /**
   * Fills injectable members after construction; OutfitGetCover.newInstance bypasses this step.
   */
  private final MembersInjector<OutfitGetCover> outfitGetCoverMembersInjector;

  /**
   * Read once per get; the factory never stores the service it obtains.
   */
  private final Provider<OutfitService> outfitServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public OutfitGetCover_Factory(
      MembersInjector<OutfitGetCover> outfitGetCoverMembersInjector,
      Provider<OutfitService> outfitServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Assert-based null checks, effective only when assertions are enabled.
    assert outfitGetCoverMembersInjector != null;
    this.outfitGetCoverMembersInjector = outfitGetCoverMembersInjector;
    assert outfitServiceProvider != null;
    this.outfitServiceProvider = outfitServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public OutfitGetCover get() {
    // Provider calls happen inside get, so each instance receives whatever the bindings supply at
    // that moment.
    return MembersInjectors.injectMembers(
        outfitGetCoverMembersInjector,
        new OutfitGetCover(
            outfitServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Static creator that forwards its arguments to the constructor unchanged.
   */
  public static Factory<OutfitGetCover> create(
      MembersInjector<OutfitGetCover> outfitGetCoverMembersInjector,
      Provider<OutfitService> outfitServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new OutfitGetCover_Factory(
        outfitGetCoverMembersInjector,
        outfitServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
