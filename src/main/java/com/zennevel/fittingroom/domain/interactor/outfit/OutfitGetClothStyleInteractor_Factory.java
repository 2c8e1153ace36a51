/*
 * Dagger factory producing OutfitGetClothStyleInteractor instances. Each get constructs a new
 * interactor from the three providers' current values and then applies the members injector, with
 * no caching between calls. The factory sets no style ids; callers do that on the returned object.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OutfitGetClothStyleInteractor_Factory implements Factory<OutfitGetClothStyleInteractor> {
  /**
   * Completes injection of any fields or methods that the constructor does not take.
   */
  private final MembersInjector<OutfitGetClothStyleInteractor> outfitGetClothStyleInteractorMembersInjector;

  /**
   * Each get asks this provider again, so whether interactors share one service depends on how it
   * is bound.
   */
  private final Provider<OutfitService> outfitServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public OutfitGetClothStyleInteractor_Factory(
      MembersInjector<OutfitGetClothStyleInteractor> outfitGetClothStyleInteractorMembersInjector,
      Provider<OutfitService> outfitServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Java assert checks are active only with assertions enabled, and they guard the constructor,
    // not get.
    assert outfitGetClothStyleInteractorMembersInjector != null;
    this.outfitGetClothStyleInteractorMembersInjector =
        outfitGetClothStyleInteractorMembersInjector;
    assert outfitServiceProvider != null;
    this.outfitServiceProvider = outfitServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public OutfitGetClothStyleInteractor get() {
    // The constructor is package-private, so only code in the same package, such as this factory,
    // can call it.
    return MembersInjectors.injectMembers(
        outfitGetClothStyleInteractorMembersInjector,
        new OutfitGetClothStyleInteractor(
            outfitServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Static creator that forwards its four arguments to the constructor unchanged.
   */
  public static Factory<OutfitGetClothStyleInteractor> create(
      MembersInjector<OutfitGetClothStyleInteractor> outfitGetClothStyleInteractorMembersInjector,
      Provider<OutfitService> outfitServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new OutfitGetClothStyleInteractor_Factory(
        outfitGetClothStyleInteractorMembersInjector,
        outfitServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
