/*
 * Supplies OutfitGetSKUInteractor instances through Dagger's Factory interface. It holds a members
 * injector and providers for OutfitService, InteractorExecutor and PostInteractionThread. Each
 * get() constructs a new interactor from values just taken from the providers and passes it
 * through member injection. Callers therefore always receive a distinct object with no ids set.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OutfitGetSKUInteractor_Factory implements Factory<OutfitGetSKUInteractor> {
  /**
   * Used after the constructor to complete field and method injection on each new interactor.
   */
  private final MembersInjector<OutfitGetSKUInteractor> outfitGetSKUInteractorMembersInjector;

  private final Provider<OutfitService> outfitServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public OutfitGetSKUInteractor_Factory(
      MembersInjector<OutfitGetSKUInteractor> outfitGetSKUInteractorMembersInjector,
      Provider<OutfitService> outfitServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Java assert statements; they guard against null only when assertions are switched on at
    // runtime.
    assert outfitGetSKUInteractorMembersInjector != null;
    this.outfitGetSKUInteractorMembersInjector = outfitGetSKUInteractorMembersInjector;
    assert outfitServiceProvider != null;
    this.outfitServiceProvider = outfitServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public OutfitGetSKUInteractor get() {
    // injectMembers hands back the instance it was given, so the result of get() is the
    // constructed interactor itself.
    return MembersInjectors.injectMembers(
        outfitGetSKUInteractorMembersInjector,
        new OutfitGetSKUInteractor(
            outfitServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Same effect as the constructor, typed as Factory.
   */
  public static Factory<OutfitGetSKUInteractor> create(
      MembersInjector<OutfitGetSKUInteractor> outfitGetSKUInteractorMembersInjector,
      Provider<OutfitService> outfitServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new OutfitGetSKUInteractor_Factory(
        outfitGetSKUInteractorMembersInjector,
        outfitServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
