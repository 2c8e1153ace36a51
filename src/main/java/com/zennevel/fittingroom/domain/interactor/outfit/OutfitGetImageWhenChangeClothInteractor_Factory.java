/*
 * Dagger factory for OutfitGetImageWhenChangeClothInteractor. It keeps a members injector plus
 * providers for the service, the executor and the post-interaction thread. On every get() it
 * builds a new interactor from freshly requested dependencies and hands it to the members injector
 * before returning it. Because each call makes a new interactor, setter state on one interactor
 * from this factory is never carried into another.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OutfitGetImageWhenChangeClothInteractor_Factory implements Factory<OutfitGetImageWhenChangeClothInteractor> {
  /**
   * Runs after construction to fill any injectable fields or methods the interactor has.
   */
  private final MembersInjector<OutfitGetImageWhenChangeClothInteractor> outfitGetImageWhenChangeClothInteractorMembersInjector;

  private final Provider<OutfitService> outfitServiceProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  public OutfitGetImageWhenChangeClothInteractor_Factory(
      MembersInjector<OutfitGetImageWhenChangeClothInteractor> outfitGetImageWhenChangeClothInteractorMembersInjector,
      Provider<OutfitService> outfitServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    // Checked only when assertions are enabled; without -ea a null passes through and is stored.
    assert outfitGetImageWhenChangeClothInteractorMembersInjector != null;
    this.outfitGetImageWhenChangeClothInteractorMembersInjector = outfitGetImageWhenChangeClothInteractorMembersInjector;
    assert outfitServiceProvider != null;
    this.outfitServiceProvider = outfitServiceProvider;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
  }

  @Override
  public OutfitGetImageWhenChangeClothInteractor get() {
    // The three providers are called in constructor-parameter order on each call, so whatever
    // scoping they apply decides whether dependencies are shared between interactors.
    return MembersInjectors.injectMembers(
        outfitGetImageWhenChangeClothInteractorMembersInjector,
        new OutfitGetImageWhenChangeClothInteractor(
            outfitServiceProvider.get(),
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get()));
  }

  /**
   * Convenience creator that wraps the constructor and exposes only the Factory type.
   */
  public static Factory<OutfitGetImageWhenChangeClothInteractor> create(
      MembersInjector<OutfitGetImageWhenChangeClothInteractor> outfitGetImageWhenChangeClothInteractorMembersInjector,
      Provider<OutfitService> outfitServiceProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider) {
    return new OutfitGetImageWhenChangeClothInteractor_Factory(
        outfitGetImageWhenChangeClothInteractorMembersInjector,
        outfitServiceProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider);
  }
}
