/*
 * Dagger factory for OutfitGetClothByCategoryInteractor. It keeps a members injector plus
 * providers for the service, executor and post-interaction thread. On every get it builds a
 * brand-new interactor from the current provider values and runs the injector over it. The
 * category id is not set here; callers set it on the returned object.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OutfitGetClothByCategoryInteractor_Factory implements Factory<OutfitGetClothByCategoryInteractor> {
  /**
   * Applied to every instance that get builds, after the constructor call.
   */
  private final MembersInjector<OutfitGetClothByCategoryInteractor> outfitGetClothByCategoryInteractorMembersInjector;

  /**
   * Queried once per get, so the binding behind it decides whether interactors share one service.
   */
  private final Provider<OutfitService> outfitServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public OutfitGetClothByCategoryInteractor_Factory(
      MembersInjector<OutfitGetClothByCategoryInteractor>
          outfitGetClothByCategoryInteractorMembersInjector,
      Provider<OutfitService> outfitServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // The null checks use Java assert, so they are skipped unless assertions are enabled at run
    // time.
    assert outfitGetClothByCategoryInteractorMembersInjector != null;
    this.outfitGetClothByCategoryInteractorMembersInjector =
        outfitGetClothByCategoryInteractorMembersInjector;
    assert outfitServiceProvider != null;
    this.outfitServiceProvider = outfitServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public OutfitGetClothByCategoryInteractor get() {
    // injectMembers returns the same instance it was given once injection is done, so get returns
    // the injected object.
    return MembersInjectors.injectMembers(
        outfitGetClothByCategoryInteractorMembersInjector,
        new OutfitGetClothByCategoryInteractor(
            outfitServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Static creator with the same four arguments as the constructor, which it forwards unchanged.
   */
  public static Factory<OutfitGetClothByCategoryInteractor> create(
      MembersInjector<OutfitGetClothByCategoryInteractor>
          outfitGetClothByCategoryInteractorMembersInjector,
      Provider<OutfitService> outfitServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new OutfitGetClothByCategoryInteractor_Factory(
        outfitGetClothByCategoryInteractorMembersInjector,
        outfitServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
