/*
 * Dagger factory for OutfitGetImageByCollocationIdInteractor. It holds a members injector and
 * providers for the interactor's three constructor dependencies. Each get builds a new interactor
 * from fresh provider values, runs the injector over it and returns it. The factory does not set
 * the collocation id; callers do.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OutfitGetImageByCollocationIdInteractor_Factory
    implements Factory<OutfitGetImageByCollocationIdInteractor> {
  /**
   * Applied after the constructor to complete field or method injection on each new instance.
   */
  private final MembersInjector<OutfitGetImageByCollocationIdInteractor>
      outfitGetImageByCollocationIdInteractorMembersInjector;

  /**
   * Asked for a value on every get rather than once in the constructor.
   */
  private final Provider<OutfitService> outfitServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public OutfitGetImageByCollocationIdInteractor_Factory(
      MembersInjector<OutfitGetImageByCollocationIdInteractor>
          outfitGetImageByCollocationIdInteractorMembersInjector,
      Provider<OutfitService> outfitServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Java assert checks only run when assertions are enabled, so otherwise a null may be stored
    // silently.
    assert outfitGetImageByCollocationIdInteractorMembersInjector != null;
    this.outfitGetImageByCollocationIdInteractorMembersInjector =
        outfitGetImageByCollocationIdInteractorMembersInjector;
    assert outfitServiceProvider != null;
    this.outfitServiceProvider = outfitServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public OutfitGetImageByCollocationIdInteractor get() {
    // Dependencies are fetched in constructor order: service, executor, then post-interaction
    // thread.
    return MembersInjectors.injectMembers(
        outfitGetImageByCollocationIdInteractorMembersInjector,
        new OutfitGetImageByCollocationIdInteractor(
            outfitServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Static creator that forwards all four arguments unchanged to the constructor.
   */
  public static Factory<OutfitGetImageByCollocationIdInteractor> create(
      MembersInjector<OutfitGetImageByCollocationIdInteractor>
          outfitGetImageByCollocationIdInteractorMembersInjector,
      Provider<OutfitService> outfitServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new OutfitGetImageByCollocationIdInteractor_Factory(
        outfitGetImageByCollocationIdInteractorMembersInjector,
        outfitServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
